/*
 * A base block for Stormlight fabrials that pair with another block. It tells the
 * PairedBlockEntity about real placements and removals, offers a canPairWith rule that subclasses
 * can narrow or widen, and plays pair or unpair feedback. Block event 0 carries the paired flag in
 * its parameter. An empty-handed main-hand interaction on a paired block shows the effect at both
 * ends. Both constructors start the block dun.
 */
package us.garlevia.stormward.block.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.stormlightstorage.StormlightTransferBlock;
import us.garlevia.stormward.blockentity.pairedfabrial.PairedBlockEntity;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class PairedBlock<T extends PairedBlockEntity> extends StormlightTransferBlock<T> {

    protected PairedBlock(int pMaxStormlight, RegistryObject<BlockEntityType<T>> pEntityType, BlockBehaviour.Properties pProperties) {
        super(pMaxStormlight, pEntityType, pProperties);
        // The default state starts dun; a subclass that adds properties sets its own default as
        // well.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(DUN, true));
    }

    protected PairedBlock(ForgeConfigSpec.ConfigValue<Integer> pMaxStormlightConfigValue, RegistryObject<BlockEntityType<T>> pEntityType, BlockBehaviour.Properties pProperties) {
        super(pMaxStormlightConfigValue, pEntityType, pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(DUN, true));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Declares only DUN, so a subclass that overrides this has to list DUN again.
        pBuilder.m_61104_(DUN);
    }

    @Override
    public void m_6807_(@NotNull BlockState pState, @NotNull Level pLevel,
            @NotNull BlockPos pPos, @NotNull BlockState pOldState, boolean pMovedByPiston) {
        super.m_6807_(pState, pLevel, pPos, pOldState, pMovedByPiston);
        // Notifies the block entity only on a real placement. Piston moves and state changes
        // within the same block are skipped, so pairing is not run again.
        if (!pMovedByPiston && !pOldState.m_60713_(pState.m_60734_()) && pLevel.m_7702_(pPos) instanceof
                PairedBlockEntity pairedEntity) {
            pairedEntity.onPlace();
        }
    }

    @Override
    public void m_6810_(BlockState pState, @NotNull Level pLevel,
            @NotNull BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Matches placement: piston moves and same-block state changes do not count as removal.
        // The block entity is looked up and told before super runs.
        if (!pIsMoving && !pState.m_60713_(pNewState.m_60734_()) && pLevel.m_7702_(pPos) instanceof
                PairedBlockEntity pairedEntity) {
            pairedEntity.onRemove();
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    /**
     * Default rule: the other state must be the same block as this one.
     */
    public boolean canPairWith(BlockState pState, BlockState pOtherState) {
        return pState.m_60713_(pOtherState.m_60734_());
    }

    @Override
    public boolean m_8133_(@NotNull BlockState pState, @NotNull Level pLevel,
            @NotNull BlockPos pPos, int pId, int pParam) {
        // Param 0 plays the paired sound; any other value plays the unpair sound.
        if (pId == 0) {
            playPairEffects(pLevel, pPos, pParam == 0);
            return true;
        }
        return false;
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, Level pLevel,
            @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // The pair's effect plays only if its position is loaded. playPairEffects acts only on the
        // client, and m_19078_ picks the success result suited to the side.
        if (pHand == InteractionHand.MAIN_HAND && pPlayer.m_21120_(pHand).m_41619_() && pLevel.m_7702_(pPos) instanceof
                PairedBlockEntity pairedEntity && pairedEntity.hasPair()) {
            playPairEffects(pLevel, pPos, true);
            if (pLevel.m_46749_(pairedEntity.getPair())) {
                playPairEffects(pLevel, pairedEntity.getPair(), true);
            }
            return InteractionResult.m_19078_(pLevel.f_46443_);
        }
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

    /**
     * Does nothing on the server. The unpair sound gets a pitch between 0.9 and 1.0.
     */
    public static void playPairEffects(Level pLevel, BlockPos pPos, boolean pPaired) {
        if (pLevel.m_5776_()) {
            if (pPaired) {
                pLevel.m_245747_(pPos, StormwardSoundEvents.FABRIAL_PAIR.get(), SoundSource.BLOCKS,
                        1f, 1f, false);
            } else {
                pLevel.m_245747_(pPos, StormwardSoundEvents.FABRIAL_UNPAIR.get(), SoundSource.BLOCKS,
                        1f, 1f - 0.1f * pLevel.f_46441_.m_188501_(), false);
            }
            RandomSource random = pLevel.f_46441_;
            for (int i = 0; i < 12; i++) {
                // random point on the surface of the block
                Vec3 particlePos = switch (random.m_188503_(3)) {
                    case 0 -> pPos.m_252807_().m_82520_(random.m_188499_() ? 0.5d : -0.5d,
                            random.m_188499_() ? 0.5d : -0.5d, random.m_188500_() - 0.5d);
                    case 1 -> pPos.m_252807_().m_82520_(random.m_188499_() ? 0.5d : -0.5d,
                            random.m_188500_() - 0.5d, random.m_188499_() ? 0.5d : -0.5d);
                    default -> pPos.m_252807_().m_82520_(random.m_188500_() - 0.5d,
                            random.m_188499_() ? 0.5d : -0.5d, random.m_188499_() ? 0.5d : -0.5d);
                };
                pLevel.m_7106_(StormwardParticles.STORMLIGHT.get(), particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_,
                        0.01D * (Math.random() * 2.0D - 1.0D),
                        0.01D * (Math.random() * 2.0D - 1.0D),
                        0.01D * (Math.random() * 2.0D - 1.0D));
            }
        }
    }

}
