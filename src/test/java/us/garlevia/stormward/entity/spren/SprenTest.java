package us.garlevia.stormward.entity.spren;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.entity.Cremling;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.spren.overworld.Painspren;
import us.garlevia.stormward.entity.spren.overworld.SprenOverworld;
import us.garlevia.stormward.entity.spren.overworld.Windspren;

class SprenTest {
    static ServerHost host;
    static ServerLevel level;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        level = host.server.overworld();
    }

    @Test
    void painsprenGatherAroundAHurtCreatureAndFollowIt() {
        Cremling cremling = StormwardEntities.CREMLING.get().m_20615_(level);
        cremling.m_7678_(4000.5, 64, 0.5, 0, 0);
        level.m_7967_(cremling);
        // One hurt in eight draws a painspren.
        for (int hit = 0; hit < 200; hit++) {
            cremling.m_21153_(cremling.m_21233_());
            cremling.m_6469_(level.m_269111_().m_269425_(), 1.0F);
        }
        List<Painspren> painspren = level.m_6443_(Painspren.class, new AABB(cremling.blockPosition()).m_82400_(16), p -> p.getOriginEntity() == cremling);
        assertFalse(painspren.isEmpty());
        cremling.m_6021_(4003.5, 64, 0.5);
        for (int tick = 0; tick < 60; tick++) host.tick();
        assertTrue(painspren.stream().allMatch(p -> p.m_20270_(cremling) < 2.0F));
    }

    @Test
    void windsprenAppearInTheAirAroundThePlayerOverTime() {
        for (int tick = 0; tick < 100; tick++) host.tick();
        List<SprenOverworld> spren = level.m_6443_(SprenOverworld.class, new AABB(host.player.blockPosition()).m_82400_(48), s -> true);
        assertTrue(spren.stream().anyMatch(s -> s instanceof Windspren && level.m_8055_(s.blockPosition()).m_60795_()));
    }
}
