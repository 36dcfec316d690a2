/*
 * Implements soulcasting. The primary use turns the aimed block into the block of the essence
 * chosen by the ability mode, but only if the block is breakable, is not already that essence, and
 * the caster can pay the essence cost. The secondary use is always allowed to start. The check and
 * cost helpers are static and take plain arguments, so they do not depend on an ability instance.
 * soulcast changes the block on whichever side calls it, but only plays sound and particles on the
 * client.
 */
package us.garlevia.stormward.radiant.ability;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.pairedfabrial.IPairedBlock;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.item.soulcaster.Essence;
import us.garlevia.stormward.radiant.ability.instance.TransformationInstance;

public class TransformationAbility extends StormlightAbility<TransformationInstance> {
    public TransformationAbility(ResourceLocation pId) {
        super(pId, TransformationInstance::new);
    }

    @Override
    public Component getName(int pMode) {
        // The mode number selects the essence, so the name reads as the base name, then " - ",
        // then that essence's display name.
        return super.getName(pMode).plainCopy().append(" - ").append(Essence.valueOf(pMode).getDisplayName());
    }

    @Override
    public boolean canStart(Level pLevel, Player pRadiant, boolean pSecondary, Vec3 pAngle) {
        // Does not call StormlightAbility.canStart: the secondary use skips every check, and the
        // primary use relies on canSoulcast's cost check with the player as payer.
        return pSecondary || canSoulcast(pLevel, getHitBlock(pRadiant, pAngle), Essence.valueOf(getMode(pRadiant)), pRadiant);
    }

    @Override
    public boolean canTrigger(Level pLevel, Player pRadiant, boolean pSecondary, Vec3 pAngle, TransformationInstance pInstance) {
        // Triggering is never refused; all gating happens at start and inside the instance.
        return true;
    }

    public static boolean canPayCost(ICapabilityProvider pProvider, int pCost) {
        // Extraction is only simulated (true flag), so nothing is spent. The check passes only if
        // the simulated extraction returns exactly pCost. A negative cost, or a provider without
        // the stormlight capability, fails.
        return pCost >= 0 && pProvider.getCapability(StormwardCapabilities.STORMLIGHT).map(
                capability -> capability.extractStormlight(pCost, true) == pCost).orElse(false);
    }

    /**
     * A null provider skips the cost check entirely, so the result then depends only on the block.
     */
    public static boolean canSoulcast(Level pLevel, BlockPos pPos, Essence pEssence, @Nullable ICapabilityProvider pProvider) {
        if (pPos == null) {
            return false;
        }
        if (pProvider != null && !canPayCost(pProvider, pEssence.getCost())) {
            return false;
        }
        BlockState state = pLevel.getBlockState(pPos);
        // A negative destroy speed marks unbreakable blocks such as bedrock. The essence
        // comparison stops a block from being turned into the essence it already is.
        return state.getDestroySpeed(pLevel, pPos) >= 0 && pEssence != Essence.fromBlockState(state);
    }

    public static void soulcast(Level pLevel, BlockPos pPos, Essence pEssence) {
        // The block is set before the client-only effects, so the sound is taken from the new
        // block's sound type.
        pLevel.setBlockAndUpdate(pPos, pEssence.getBlockState());
        if (pLevel.isClientSide) {
            playSoulcastSound(pLevel, pPos, pEssence.getBlockState());
            IPairedBlock.playPairParticles(pLevel, pPos);
            if (pEssence == Essence.SMOKE) {
                playSmokeEffects(pLevel, pPos);
            }
        }
    }

    private static void playSoulcastSound(Level pLevel, BlockPos pPos, BlockState pState) {
        SoundType type = pState.getSoundType();
        pLevel.playLocalSound(pPos, type.getPlaceSound(), SoundSource.BLOCKS,
                (type.getVolume() + 1.0F) / 2.0F, type.getPitch() * 0.8F, false);
    }

    private static void playSmokeEffects(Level pLevel, BlockPos pPos) {
        // Spawns 32 motionless large smoke particles, each offset up to ±0.5 on every axis from
        // the block centre, so they fill the block's own cube.
        for (int i = 0; i < 32; ++i) {
            Vec3 center = pPos.getCenter();
            pLevel.addParticle(ParticleTypes.LARGE_SMOKE,
                    center.x + pLevel.random.nextDouble() - 0.5,
                    center.y + pLevel.random.nextDouble() - 0.5,
                    center.z + pLevel.random.nextDouble() - 0.5, 0, 0, 0);
        }
    }
}
