/*
 * Checks that a storms glyphward brings rain when it meets a fire, either used on the burning
 * block or dropped into it. Before each case the test waits out any rain and sets fire at FIRE.
 * The case then ticks the server for forty ticks and reads whether it is raining. The host and
 * level are shared across cases, so weather and the fire block are reset before each one instead
 * of being left from the case before.
 */
package us.garlevia.stormward.item.glyphward;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.item.StormwardItems;

class StormsGlyphwardTest {
    static ServerHost host;
    static ServerLevel level;
    /**
     * Both cases aim at this one block: the use case hits it from above, and the thrown case
     * centres the item on its x and z by adding 0.5.
     */
    static final BlockPos FIRE = new BlockPos(20, 64, 20);

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
        level = host.server.overworld();
    }

    @BeforeEach
    void clearSkiesAndLightAFire() {
        // The weather may not clear at once, so the loop ticks while the level still reports rain,
        // for at most 120 ticks. The assertion then stops the case if rain outlasts that, since a
        // later rain check would prove nothing.
        level.m_8606_(6000, 0, false, false);
        for (int i = 0; i < 120 && level.m_46471_(); i++) host.tick();
        assertFalse(level.m_46471_());
        level.m_46597_(FIRE, Blocks.FIRE.m_49966_());
    }

    /**
     * Reads the rain flag once, after all the ticks. Rain that starts and stops again inside the
     * window reads as false.
     */
    static boolean rainsWithin(int ticks) {
        for (int i = 0; i < ticks; i++) host.tick();
        return level.m_46471_();
    }

    @Test
    void theOnlyPlayerPrayingAtAFireBringsRainAndSpendsTheGlyphward() {
        ItemStack stack = new ItemStack(StormwardItems.STORMS_GLYPHWARD.get(), 2);
        host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(FIRE), Direction.UP, FIRE, false)));
        // Starting from a stack of two, one use leaves one, so a single use spends exactly one
        // glyphward.
        assertEquals(1, stack.m_41613_());
        assertTrue(rainsWithin(40));
    }

    @Test
    void aThrownGlyphwardBurningInTheFireIsDestroyedAndPrays() {
        ItemEntity item = host.player.m_36176_(new ItemStack(StormwardItems.STORMS_GLYPHWARD.get()), true);
        // Placed at the centre of the fire block so the item burns in it. The check that follows
        // finds the entity removed by the time the rain has come.
        item.m_6034_(FIRE.m_123341_() + 0.5, FIRE.m_123342_(), FIRE.m_123343_() + 0.5);
        assertTrue(rainsWithin(40));
        assertTrue(item.m_213877_());
    }
}
