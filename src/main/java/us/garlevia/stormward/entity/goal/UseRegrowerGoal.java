package us.garlevia.stormward.entity.goal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;

/**
 * Heals the mob by having it use its own full regrower from the offhand.
 */
public class UseRegrowerGoal extends Goal {

    private static final int MIN_USE_TIME = 10;
    private final Mob mob;

    private final ItemStack item;

    public UseRegrowerGoal(Mob pMob) {
        this.mob = pMob;
        // One stack per goal, filled once here. Nothing in this class refills it, so once it is
        // drained the goal never starts again.
        this.item = new ItemStack(StormwardItems.REGROWER.get());
        StormlightStorageHelper.setFull(this.item);
    }

    @Override
    public boolean canUse() {
        return this.mob.getHealth() < this.mob.getMaxHealth() && !StormlightStorageHelper.isDun(this.item);
    }

    @Override
    public boolean canContinueToUse() {
        // Keeps going while the mob is still using the item and is hurt. Once a use has reached its
        // last 10 ticks it also keeps going at full health, so for a duration of 40 that is from
        // tick 30 on.
        return this.mob.isUsingItem() && (this.mob.getHealth() < this.mob.getMaxHealth() || this.mob.getTicksUsingItem() >= StormwardItems.REGROWER.get().getUseDuration(this.item) - MIN_USE_TIME) && !StormlightStorageHelper.isDun(this.item);
    }

    @Override
    public void start() {
        // Overwrites whatever was in the offhand, and stop() leaves the offhand empty.
        this.mob.setItemSlot(EquipmentSlot.OFFHAND, item);
        this.mob.startUsingItem(InteractionHand.OFF_HAND);
    }

    @Override
    public void stop() {
        this.mob.stopUsingItem();
        this.mob.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
    }
}
