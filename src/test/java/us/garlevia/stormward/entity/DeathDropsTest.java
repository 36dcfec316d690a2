/*
 * Kills mod creatures with a blow sourced to the player and checks what they leave: item drops for
 * the axehound and experience orbs for the warform listener. One server and level are started once
 * for the class and shared by both cases. Each case puts its creature at its own x, so one case's
 * drops stay out of the other's search box.
 */
package us.garlevia.stormward.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.tag.StormwardItemTags;

class DeathDropsTest {
    static ServerHost host;
    static ServerLevel level;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
        level = host.server.overworld();
    }

    /** Spawns the creature at x, has the player kill it, and returns the box around where it died. */
    static AABB killedByThePlayer(EntityType<? extends LivingEntity> type, double x) {
        LivingEntity creature = type.m_20615_(level);
        creature.setPos(x, 64, 20.5);
        level.addFreshEntity(creature);
        // One tick lets the level take in the new creature before it is hurt.
        host.tick();
        // A blow of 1000 kills either creature at once, and because its source names the player,
        // the death counts as a player kill.
        creature.hurt(host.player.damageSources().m_269075_(host.player), 1000);
        // The box is read right after the blow, at the spot of death. It is widened by 2 blocks on
        // every side, so drops and orbs scattered near the body still fall inside it.
        return creature.getBoundingBox().inflate(2);
    }

    @Test
    void aKilledAxehoundDropsOneSmallGemAndUpToTwoCarapaces() {
        List<ItemStack> drops = level.m_45976_(ItemEntity.class, killedByThePlayer(StormwardEntities.AXEHOUND.get(), 20.5)).stream().map(ItemEntity::m_32055_).toList();
        // Exactly one stack carries the small-gem tag. Every other stack must be carapace, and
        // carapaces total at most two across all stacks, so zero carapaces also passes.
        assertEquals(1, drops.stream().filter(s -> s.m_204117_(StormwardItemTags.GEM_SMALL)).count());
        assertTrue(drops.stream().allMatch(s -> s.m_204117_(StormwardItemTags.GEM_SMALL) || s.m_150930_(StormwardItems.CARAPACE.get())));
        assertTrue(drops.stream().filter(s -> s.m_150930_(StormwardItems.CARAPACE.get())).mapToInt(ItemStack::m_41613_).sum() <= 2);
    }

    @Test
    void aWarformListenerKilledByThePlayerLeavesItsExperience() {
        AABB where = killedByThePlayer(StormwardEntities.WARFORM_LISTENER.get(), 30.5);
        // Orb values are summed rather than counted, since the 5 experience may be split across
        // several orbs.
        assertEquals(5, level.m_45976_(ExperienceOrb.class, where).stream().mapToInt(ExperienceOrb::getValue).sum());
    }
}
