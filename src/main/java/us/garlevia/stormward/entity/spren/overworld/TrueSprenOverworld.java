/*
 * Spren base that stays with its bond. aiStep jumps the spren to its move position when that
 * position is more than 12 blocks away. Movement speed comes from each subclass's getAcceleration
 * and getMaxSpeed, and updateOffset places the spren on a random ring 0.5 to 1 blocks out and up
 * to 0.5 up. Renaming with a matching held item goes through m_6593_, which also writes the name
 * into the origin entity's RADIANT_DATA capability. canDisappear is false and any block position
 * is accepted as an origin.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.capability.StormwardCapabilities;

public class TrueSprenOverworld extends SprenOverworld {
    private static final int TELEPORT_WHEN_DISTANCE_IS = 12;


    public TrueSprenOverworld(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    @Override
    protected void aiStep() {
        super.aiStep();
        // Jump straight to the move position once it is too far away
        Vec3 movePos = this.getMovePosition();
        // Compares squared distance with 12×12 = 144, so no square root is needed; 13 blocks away
        // (169) triggers the jump, while exactly 12 does not.
        if (this.m_20238_(movePos) > (double) (TELEPORT_WHEN_DISTANCE_IS * TELEPORT_WHEN_DISTANCE_IS)) {
            this.sprenMoveTo(movePos);
        }
    }


    @Override
    public boolean m_6087_() {
        // True for as long as m_213877_ is false.
        return !m_213877_();
    }


    public boolean m_271807_() {
        return false;
    }


    public @NotNull InteractionResult m_6096_(@NotNull Player pPlayer, @NotNull InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Only a held stack matching Items.f_42656_ for which m_41788_ is true is handled; any
        // other stack returns PASS.
        if (itemstack.m_150930_(Items.f_42656_) && itemstack.m_41788_()) {
            // The rename and the removal of one item happen only where f_46443_ is false; both
            // sides return m_19078_ of that flag.
            if (!pPlayer.m_9236_().f_46443_) {
                this.m_6593_(itemstack.m_41786_());
                itemstack.m_41774_(1);
            }
            return InteractionResult.m_19078_(pPlayer.m_9236_().f_46443_);
        }
        return InteractionResult.PASS;
    }


    @Override
    public void m_6593_(@Nullable Component pName) {
        super.m_6593_(pName);
        // Mirrors the new name as plain text into the origin's RADIANT_DATA, storing null when the
        // name is null; nothing is written if there is no origin entity or the capability is
        // absent.
        Entity originEntity = getOriginEntity();
        if (originEntity != null) {
            originEntity.getCapability(StormwardCapabilities.RADIANT_DATA)
                    .ifPresent(radiantData -> radiantData.setSprenName(pName != null ? pName.getString() : null));
        }
    }


    @Override
    protected boolean isBlockValidOrigin(BlockPos pos) {
        // Every block position is accepted as an origin for true spren.
        return true;
    }


    @Override
    protected boolean canDisappear() {
        return false;
    }


    public boolean m_142391_() {
        return false;
    }

    @Override
    protected int getOffsetChance() {
        return 160;
    }

    /**
     * True spren steer by acceleration and max speed, so the base movement reads those.
     */
    @Override
    protected double getMoveSpeed() {
        return this.getAcceleration();
    }

    @Override
    protected double getMaxMoveSpeed() {
        return this.getMaxSpeed();
    }

    /**
     * Picks a point at a random angle, between the min and max horizontal offset away and up to
     * the max vertical offset above, so the spren never sits inside its bond.
     */
    @Override
    protected void updateOffset() {
        // Example: an angle of π/2 and a distance roll of 0.5 give distance 0.75 and an offset of
        // (0, y, 0.75), with y in [0, 0.5).
        float angle = this.f_19796_.m_188501_() * (float) (Math.PI * 2);
        float distance = Mth.m_14179_(this.f_19796_.m_188501_(), this.getMinHorizontalOffset(), this.getMaxHorizontalOffset());
        this.setOffset(
            Mth.m_14089_(angle) * distance,
            this.f_19796_.m_188501_() * this.getMaxVerticalOffset(),
            Mth.m_14031_(angle) * distance
        );
    }

    @Override
    protected float getMinHorizontalOffset() {
        return 0.5f;
    }

    @Override
    protected float getMaxHorizontalOffset() {
        return 1;
    }

    @Override
    protected float getMaxVerticalOffset() {
        return 0.5f;
    }
}
