/*
 * Replaces the fluid picker for noise settings whose default fluid is cognitive beads, using the
 * picker's own captured fluid statuses and sea level; other settings keep the picker already
 * returned.
 */
package us.garlevia.stormward.mixin;

import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.CognitiveBeadsBlock;

@Mixin(NoiseBasedChunkGenerator.class)
public abstract class NoiseBasedChunkGeneratorMixin extends ChunkGenerator {

    public NoiseBasedChunkGeneratorMixin(BiomeSource pBiomeSource) {
        super(pBiomeSource);
    }

    // When the default fluid is cognitive beads, the topmost fluid layer uses beads with UP set to false
    @Inject(method = "createFluidPicker", at = @At("RETURN"), locals = LocalCapture.CAPTURE_FAILHARD, cancellable = true)
    private static void onCreateFluidPicker(NoiseGeneratorSettings pSettings, CallbackInfoReturnable<Aquifer.FluidPicker> cir, Aquifer.FluidStatus fluidStatus, int seaLevel, Aquifer.FluidStatus fluidStatus1, Aquifer.FluidStatus fluidStatus2) {
        // CAPTURE_FAILHARD makes the injection fail outright if the captured locals no longer
        // match, rather than handing wrong statuses to this method.
        if (pSettings.f_64441_().m_60713_((Block) StormwardBlocks.COGNITIVE_BEADS.get())) {
            Aquifer.FluidStatus top = new Aquifer.FluidStatus(seaLevel, (BlockState) pSettings.f_64441_().m_61124_((Property) CognitiveBeadsBlock.UP, false));
            // The sea-level check comes first. With sea level 63, y 62 gets the top layer, y -60
            // gets fluidStatus and y 0 gets fluidStatus1. With sea level -60, y -61 still gets the
            // top layer even though it is below min(-54, -60).
            cir.setReturnValue((x, y, z) -> y == (seaLevel - 1) ? top : (y < Math.min(-54, seaLevel) ? fluidStatus : fluidStatus1));
            cir.cancel();
        }
    }
}
