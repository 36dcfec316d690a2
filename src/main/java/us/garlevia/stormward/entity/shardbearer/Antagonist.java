/*
 * A PathfinderMob subclass for hostile creatures: it files its sounds under the hostile category,
 * supplies default sound events, and provides a spawn check that refuses peaceful difficulty. It
 * also offers an attribute builder and a projectile lookup for ranged weapons. WarformListener
 * calls checkAntagonistSpawnRules inside its own spawn check and overrides the hurt and death
 * sounds chosen here.
 */
package us.garlevia.stormward.entity.shardbearer;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeHooks;

import org.jetbrains.annotations.NotNull;

public class Antagonist extends PathfinderMob {
    /**
     * Protected, so only subclasses and classes in this package can construct it directly.
     */
    protected Antagonist(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8107_() {
        // m_21203_ runs before the inherited step on every call, so its effect is already in place
        // when super.m_8107_ proceeds.
        this.m_21203_();
        super.m_8107_();
    }

    protected boolean m_8028_() {
        return true;
    }

    @Override
    @NotNull
    public SoundSource m_5720_() {
        // Every sound this mob plays is grouped under the hostile category.
        return SoundSource.HOSTILE;
    }

    @NotNull
    protected SoundEvent m_5501_() {
        return SoundEvents.f_12042_;
    }

    @NotNull
    protected SoundEvent m_5509_() {
        return SoundEvents.f_12041_;
    }

    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return SoundEvents.f_12039_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12038_;
    }

    @Override
    public Fallsounds m_196493_() {
        return new LivingEntity.Fallsounds(SoundEvents.f_12040_, SoundEvents.f_12037_);
    }

    public static boolean checkAntagonistSpawnRules(EntityType<? extends Antagonist> pType, LevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        // Short-circuits: on PEACEFUL difficulty the result is false and m_217057_ is never
        // consulted; on any other difficulty the outcome is whatever m_217057_ returns for the
        // same arguments.
        return pLevel.m_46791_() != Difficulty.PEACEFUL && m_217057_(pType, pLevel, pSpawnType, pPos, pRandom);
    }

    public static AttributeSupplier.Builder createAntagonistAttributes() {
        // Starts from the Mob base builder and registers Attributes.f_22281_ without a value, so
        // it carries that attribute's default until a caller chains a value onto it.
        return Mob.m_21552_()
                .m_22266_(Attributes.f_22281_);
    }

    public boolean m_6149_() {
        return true;
    }

    protected boolean m_6125_() {
        return true;
    }

    @NotNull
    public ItemStack m_6298_(ItemStack pShootable) {
        // Only ProjectileWeaponItem items carry an ammunition predicate; m_43010_ picks a stack
        // for this entity with it, and an empty result falls back to a fresh stack of
        // Items.f_42412_, so a ranged mob still gets a projectile.
        if (pShootable.m_41720_() instanceof ProjectileWeaponItem) {
            Predicate<ItemStack> predicate = ((ProjectileWeaponItem)pShootable.m_41720_()).m_6442_();
            ItemStack itemstack = ProjectileWeaponItem.m_43010_(this, predicate);
            return ForgeHooks.getProjectile(this, pShootable, itemstack.m_41619_() ? new ItemStack(Items.f_42412_) : itemstack);
        } else {
            // Other items start from ItemStack.f_41583_; in both branches ForgeHooks.getProjectile
            // has the final say, so event handlers can replace the choice.
            return ForgeHooks.getProjectile(this, pShootable, ItemStack.f_41583_);
        }
    }
}
