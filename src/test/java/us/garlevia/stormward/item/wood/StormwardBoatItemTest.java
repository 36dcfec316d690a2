/*
 * Uses each of the two stumpweight boat items once from the server player's main hand, then looks
 * up the boats they placed in boxes around the two spots where the player stood. Both uses run
 * before either lookup, so the boxes are kept apart and each finds only its own item's boat; the
 * plain boat is also checked for its variant.
 */
package us.garlevia.stormward.item.wood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.entity.wood.StormwardBoatEntity;
import us.garlevia.stormward.entity.wood.StormwardChestBoatEntity;
import us.garlevia.stormward.item.StormwardItems;

class StormwardBoatItemTest {
    @Test
    void aBoatItemPlacesItsKindOfBoatOnTheGroundThePlayerLooksAt() {
        ModLoader.load(false);
        ServerHost host = ServerHost.start();
        ServerLevel level = host.server.overworld();
        ServerPlayer player = host.player;
        // A pitch of 90 points the view straight down, so the boat goes onto the ground under the
        // player.
        player.setXRot(90);
        for (Item item : new Item[] {StormwardItems.STUMPWEIGHT_BOAT.get(), StormwardItems.STUMPWEIGHT_CHEST_BOAT.get()}) {
            // The plain boat is used at x 0.5 and the chest boat at x 10.5, so the search boxes
            // below, x -2 to 3 and x 8 to 13, never overlap.
            player.setPos(item == StormwardItems.STUMPWEIGHT_BOAT.get() ? 0.5 : 10.5, 64, 0.5);
            ItemStack stack = new ItemStack(item);
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            item.m_7203_(level, player, InteractionHand.MAIN_HAND);
            assertTrue(stack.m_41619_());
        }
        // get(0) throws if the box, y 60 to 70 around the feet at 64, holds no boat of this class.
        StormwardBoatEntity boat = level.m_45976_(StormwardBoatEntity.class, new AABB(-2, 60, -2, 3, 70, 3)).get(0);
        assertEquals(StormwardBoatEntity.Type.STUMPWEIGHT, boat.getStormwardVariant());
        assertEquals(StormwardItems.STUMPWEIGHT_BOAT.get(), boat.m_38369_());
        StormwardChestBoatEntity chestBoat = level.m_45976_(StormwardChestBoatEntity.class, new AABB(8, 60, -2, 13, 70, 3)).get(0);
        assertEquals(StormwardItems.STUMPWEIGHT_CHEST_BOAT.get(), chestBoat.m_38369_());
    }
}
