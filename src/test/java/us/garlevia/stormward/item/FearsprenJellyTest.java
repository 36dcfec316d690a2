/*
 * Checks that eating fearspren jelly feeds the player and ends terror. The player starts at food
 * level 10 with 200 ticks of terror. Using the jelly in the main hand starts eating, and the
 * server is ticked once for each tick of the jelly's use duration. Afterwards the test checks
 * food, the effect and the stack count.
 */
package us.garlevia.stormward.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.effect.StormwardEffects;

class FearsprenJellyTest {
    @Test
    void eatingJellyFeedsTheEaterAndEndsItsTerror() {
        ModLoader.load(false);
        ServerHost host = ServerHost.start();
        ServerPlayer player = host.player;
        player.getFoodData().setFoodLevel(10);
        player.addEffect(new MobEffectInstance(StormwardEffects.TERROR.get(), 200));
        ItemStack jelly = new ItemStack(StormwardItems.FEARSPREN_JELLY.get(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, jelly);
        // Starts using the item; the loop below then ticks once for each tick of its use duration.
        jelly.m_41720_().m_7203_(player.level(), player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < jelly.m_41779_(); i++) host.tick();
        // Food must be 10 plus the jelly's nutrition.
        assertEquals(10 + StormwardFoods.FEARSPREN_JELLY.m_38744_(), player.getFoodData().getFoodLevel());
        assertFalse(player.hasEffect(StormwardEffects.TERROR.get()));
        // Eating uses up one of the three jellies.
        assertEquals(2, player.getMainHandItem().m_41613_());
    }
}
