// Stand-in for the host class net.minecraft.world.level.levelgen.GeodeBlockSettings.
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class GeodeBlockSettings {
    public final BlockStateProvider f_158299_, f_158300_, f_158301_, f_158302_, f_158303_;
    public final List<BlockState> f_158304_;
    public final TagKey<Block> f_158305_, f_158306_;
    public GeodeBlockSettings(BlockStateProvider filling, BlockStateProvider inner, BlockStateProvider alternateInner, BlockStateProvider middle,
                              BlockStateProvider outer, List<BlockState> innerPlacements, TagKey<Block> cannotReplace, TagKey<Block> invalidBlocks) {
        this.f_158299_ = filling; this.f_158300_ = inner; this.f_158301_ = alternateInner; this.f_158302_ = middle; this.f_158303_ = outer;
        this.f_158304_ = innerPlacements; this.f_158305_ = cannotReplace; this.f_158306_ = invalidBlocks;
    }
}
