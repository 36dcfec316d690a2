// Stand-in for the host class net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.levelgen.StandInCodecs;
import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

public class TreeConfiguration implements FeatureConfiguration {
    public static final Codec<TreeConfiguration> f_68184_ = StandInCodecs.unsupported("TreeConfiguration");
    public final BlockStateProvider f_68185_;
    public final BlockStateProvider f_68190_;
    public final TrunkPlacer f_68187_;
    public final BlockStateProvider f_161213_;
    public final FoliagePlacer f_68188_;
    public final FeatureSize f_68186_;
    public final List<Object> f_68189_;
    public final boolean f_68191_;
    public final boolean f_68192_;

    protected TreeConfiguration(BlockStateProvider trunk, TrunkPlacer trunkPlacer, BlockStateProvider foliage, FoliagePlacer foliagePlacer,
                                BlockStateProvider dirt, FeatureSize size, List<Object> decorators, boolean ignoreVines, boolean forceDirt) {
        this.f_68185_ = trunk; this.f_68187_ = trunkPlacer; this.f_161213_ = foliage; this.f_68188_ = foliagePlacer; this.f_68190_ = dirt;
        this.f_68186_ = size; this.f_68189_ = decorators; this.f_68191_ = ignoreVines; this.f_68192_ = forceDirt;
    }

    public static class TreeConfigurationBuilder {
        public final BlockStateProvider f_68226_;
        private final TrunkPlacer trunkPlacer;
        public final BlockStateProvider f_161227_;
        private final FoliagePlacer foliagePlacer;
        private BlockStateProvider dirt;
        private final FeatureSize minimumSize;
        private List<Object> decorators = new ArrayList<>();
        private boolean ignoreVines;
        private boolean forceDirt;

        public TreeConfigurationBuilder(BlockStateProvider trunk, TrunkPlacer trunkPlacer, BlockStateProvider foliage, FoliagePlacer foliagePlacer, FeatureSize size) {
            this.f_68226_ = trunk; this.trunkPlacer = trunkPlacer; this.f_161227_ = foliage; this.foliagePlacer = foliagePlacer; this.minimumSize = size;
            // The dirt provider starts as null here, whereas Minecraft's builder defaults it to
            // plain dirt; while it stays null, TrunkPlacer's dirt step places nothing.
            this.dirt = null;
        }
        public TreeConfigurationBuilder m_161260_(BlockStateProvider dirt) { this.dirt = dirt; return this; }
        /**
         * This copies the list into a new mutable list, where Minecraft's builder keeps the list
         * it is given.
         */
        public TreeConfigurationBuilder m_68249_(List<?> decorators) { this.decorators = new ArrayList<>(decorators); return this; }
        public TreeConfigurationBuilder m_68244_() { this.ignoreVines = true; return this; }
        public TreeConfigurationBuilder m_161262_() { this.forceDirt = true; return this; }
        public TreeConfiguration m_68251_() {
            return new TreeConfiguration(f_68226_, trunkPlacer, f_161227_, foliagePlacer, dirt, minimumSize, decorators, ignoreVines, forceDirt);
        }
    }
}
