package us.garlevia.stormward.radiant.ability;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;
import us.garlevia.stormward.tag.StormwardEntityTypeTags;

/**
 * A registered radiant ability. It holds the rules for starting, triggering and keeping its
 * instances, while each player's running use is a separate instance made by the factory.
 */
public class RadiantAbility<T extends RadiantAbilityInstance> {
    private final ResourceLocation id;
    private final AbilityInstanceFactory<T> factory;

    public RadiantAbility(ResourceLocation pId, AbilityInstanceFactory<T> pFactory) {
        id = pId;
        factory = pFactory;
    }

    public ResourceLocation getId() {
        return id;
    }

    public T createInstance(Player pRadiant) {
        return factory.create(this, pRadiant);
    }

    /**
     * The base rules only ask that the radiant still holds this ability under its current order
     * and ideal.
     */
    public boolean canStart(Level pLevel, Player pRadiant, boolean pSecondary, Vec3 pAngle) {
        return hasAbility(pRadiant);
    }

    public boolean canTrigger(Level pLevel, Player pRadiant, boolean pSecondary, Vec3 pAngle, T pInstance) {
        return hasAbility(pRadiant);
    }

    public boolean canContinueToUse(Level pLevel, Player pRadiant, T pInstance) {
        return hasAbility(pRadiant);
    }

    protected boolean hasAbility(Player pRadiant) {
        return pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).map(capability -> capability.getAbilities().contains(this)).orElse(false);
    }

    /**
     * The mode is ignored here; abilities with modes append the mode's name.
     */
    public Component getName(int pMode) {
        return Component.translatable("stormward.radiant.ability." + id.getPath());
    }

    /**
     * Reads the mode stored in the radiant's capability, 0 without it.
     */
    public int getMode(Player pRadiant) {
        return pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).map(capability -> capability.getAbilityMode(this)).orElse(0);
    }

    /**
     * The block hit along pAngle from the radiant's eyes within block reach, or null on a miss.
     */
    @Nullable
    public BlockPos getHitBlock(Player pRadiant, Vec3 pAngle) {
        BlockHitResult result = clipBlocks(pRadiant, pAngle, pRadiant.getBlockReach());
        return result.getType() == HitResult.Type.BLOCK ? result.getBlockPos() : null;
    }

    /**
     * The living entity hit along pAngle within entity reach. Blocks in front of it hide it.
     */
    @Nullable
    public LivingEntity getHitEntity(Player pRadiant, Vec3 pAngle) {
        EntityHitResult result = pickEntity(pRadiant, clipBlocks(pRadiant, pAngle, pRadiant.getEntityReach()).getLocation());
        return result != null && result.getEntity() instanceof LivingEntity entity ? entity : null;
    }

    /**
     * The nearest of the entity and block hits. A miss still carries the end of the reach as its
     * location.
     */
    public HitResult getHitResult(Player pRadiant, Vec3 pAngle) {
        double reach = Math.max(pRadiant.getBlockReach(), pRadiant.getEntityReach());
        BlockHitResult blockResult = clipBlocks(pRadiant, pAngle, reach);
        EntityHitResult entityResult = pickEntity(pRadiant, blockResult.getLocation());
        return entityResult != null ? entityResult : blockResult;
    }

    private static BlockHitResult clipBlocks(Player pRadiant, Vec3 pAngle, double pReach) {
        Vec3 start = pRadiant.getEyePosition();
        Vec3 end = start.add(pAngle.scale(pReach));
        return pRadiant.level().clip(new ClipContext(start, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, pRadiant));
    }

    /**
     * pEnd is where the ray meets the first block, so entities behind it cannot be picked.
     */
    @Nullable
    private static EntityHitResult pickEntity(Player pRadiant, Vec3 pEnd) {
        Vec3 start = pRadiant.getEyePosition();
        AABB box = pRadiant.getBoundingBox().expandTowards(pEnd.subtract(start)).inflate(1.0);
        return ProjectileUtil.getEntityHitResult(pRadiant, start, pEnd, box,
                entity -> entity instanceof LivingEntity && !entity.isSpectator() && entity.isPickable(),
                start.distanceToSqr(pEnd));
    }

    public static boolean isSurgeImmune(LivingEntity pEntity) {
        return pEntity.getType().is(StormwardEntityTypeTags.SURGE_IMMUNE);
    }

    @FunctionalInterface
    public interface AbilityInstanceFactory<T extends RadiantAbilityInstance> {
        T create(RadiantAbility<?> pAbility, Player pRadiant);
    }
}
