package us.garlevia.stormward.block.worldgen.plateaurun;

import net.minecraft.world.level.block.state.BlockBehaviour;

import us.garlevia.stormward.block.worldgen.ChrysalisShellBlock;

/**
 * A chrysalis block. Like the shell it tracks its distance to the nearest gemheart, so a chrysalis
 * left without its gemheart decays, while hand-placed blocks stay.
 */
public class ChrysalisBlock extends ChrysalisShellBlock {
    public ChrysalisBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
}
