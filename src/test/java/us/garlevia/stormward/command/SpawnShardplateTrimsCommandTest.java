/*
 * Runs the spawn_shardplate_trims command and counts the armor stands it creates near the player,
 * expecting one for each combination of trim pattern, trim material and shardplate material. Both
 * trim registries are read from the level's registry access, first to pin their sizes and then to
 * identify trims. The last check asks for at least one stand whose chest piece carries the mod's
 * ruby trim material with one given game pattern.
 */
package us.garlevia.stormward.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.armortrim.TrimPatterns;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.item.armor.ShardplateMaterial;
import us.garlevia.stormward.item.armortrim.StormwardTrimMaterials;

class SpawnShardplateTrimsCommandTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        // the command is there only when the game's tests are enabled
        System.setProperty("forge.enableGameTest", "true");
        ModLoader.load(false);
        host = ServerHost.start();
    }

    @Test
    void oneStandInTrimmedShardplateForEachPatternMaterialAndPlate() {
        assertEquals(1, host.run("/spawn_shardplate_trims", s -> {}));
        ServerLevel level = host.server.overworld();
        // Stands are collected from a box that reaches 200 blocks in every direction from the
        // player's block position.
        List<ArmorStand> stands = level.m_45976_(ArmorStand.class, new AABB(host.player.m_20183_()).m_82400_(200));
        int patterns = level.m_9598_().m_175515_(Registries.f_266063_).m_13562_();
        int materials = level.m_9598_().m_175515_(Registries.f_266076_).m_13562_();
        // the game's 16 patterns and the mod's oath; the game's 10 materials and the mod's 6
        assertEquals(List.of(17, 16), List.of(patterns, materials));
        // With 17 patterns and 16 materials, each shardplate material accounts for 272 stands.
        assertEquals(patterns * materials * ShardplateMaterial.values().length, stands.size());
        var trimMaterials = level.m_9598_().m_175515_(Registries.f_266076_);
        var trimPatterns = level.m_9598_().m_175515_(Registries.f_266063_);
        // For each stand, the chest item's trim, if it has one, must resolve to the ruby trim
        // material and the expected pattern; a single matching stand is enough.
        assertTrue(stands.stream().anyMatch(stand -> ArmorTrim.m_266285_(level.m_9598_(), stand.m_6844_(EquipmentSlot.CHEST))
                .filter(t -> trimMaterials.m_7854_(t.m_266210_().m_203334_()).orElseThrow().equals(StormwardTrimMaterials.RUBY)
                        && trimPatterns.m_7854_(t.m_266429_().m_203334_()).orElseThrow().equals(TrimPatterns.f_265901_)).isPresent()));
    }
}
