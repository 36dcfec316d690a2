/*
 * Replaces a template block with a random state from random_states when the state in pBlockInfo
 * carries the replaceable_blocks tag, and otherwise passes the relative info through unchanged.
 * m_6953_ ties instances to the RANDOMIZE type, so they are encoded with the same codec.
 */
package us.garlevia.stormward.worldgen.processor;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RandomizeProcessor extends StructureProcessor {
    public static final Codec<RandomizeProcessor> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                    TagKey.m_203877_(Registries.f_256747_).fieldOf("replaceable_blocks").forGetter(getter -> getter.replaceableBlocks),
                    Codec.list(BlockState.f_61039_).fieldOf("random_states").forGetter(getter -> getter.randomStates)
            ).apply(instance, RandomizeProcessor::new));

    private final TagKey<Block> replaceableBlocks;
    private final List<BlockState> randomStates;

    public RandomizeProcessor(TagKey<Block> pReplaceableBlocks, List<BlockState> pRandomStates) {
        this.replaceableBlocks = pReplaceableBlocks;
        this.randomStates = pRandomStates;
    }

    @NotNull
    protected StructureProcessorType<?> m_6953_() {
        // Valid only after the processor register has been bound to the event bus; before that the
        // registry object holds no value.
        return StormwardProcessors.RANDOMIZE.get();
    }

    @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo m_7382_(@NotNull LevelReader pLevel, @NotNull BlockPos pOffset, @NotNull BlockPos pPos, StructureTemplate.@NotNull StructureBlockInfo pBlockInfo, StructureTemplate.StructureBlockInfo pRelativeBlockInfo, StructurePlaceSettings pSettings) {
        // The random source is derived from the settings together with the block's position.
        RandomSource randomSource = pSettings.m_230326_(pRelativeBlockInfo.f_74675_());
        // The index is drawn from 0 to size minus one, so random_states must not be empty. For
        // example, three states and a draw of 2 select the third. Only the state changes; the
        // position and third component come from the relative info.
        StructureTemplate.StructureBlockInfo info = new StructureTemplate.StructureBlockInfo(pRelativeBlockInfo.f_74675_(), randomStates.get(randomSource.m_188503_(randomStates.size())), pRelativeBlockInfo.f_74677_());
        // The tag test reads pBlockInfo while the result is built from pRelativeBlockInfo. The
        // draw happens even when the test fails, and its result is then discarded.
        return pBlockInfo.f_74676_().m_204336_(replaceableBlocks) ? info : pRelativeBlockInfo;
    }
}
