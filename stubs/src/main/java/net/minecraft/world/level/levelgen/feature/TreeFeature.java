// Stand-in for the host class net.minecraft.world.level.levelgen.feature.TreeFeature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature(Codec<TreeConfiguration> codec) { super(codec); }
    public static boolean m_67272_(LevelSimulatedReader level, BlockPos pos) {
        return level.m_7433_(pos, state -> state.m_60795_() || state.m_247087_());
    }
    public static boolean m_67262_(LevelSimulatedReader level, BlockPos pos) { return level.m_7433_(pos, state -> state.m_60795_()); }

    public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos pos = context.m_159777_();
        TreeConfiguration config = context.m_159778_();
        Set<BlockPos> trunk = new HashSet<>();
        Set<BlockPos> foliage = new HashSet<>();
        BiConsumer<BlockPos, BlockState> trunkSetter = (p, s) -> { trunk.add(p.m_7949_()); level.m_7731_(p, s, 19); };
        FoliagePlacer.FoliageSetter foliageSetter = new FoliagePlacer.FoliageSetter() {
            public void m_271838_(BlockPos p, BlockState s) { foliage.add(p.m_7949_()); level.m_7731_(p, s, 19); }
            public boolean m_271807_(BlockPos p) { return foliage.contains(p); }
        };
        int height = config.f_68187_.m_226165_(random);
        int foliageHeight = config.f_68188_.m_214116_(random, height, config);
        int radius = config.f_68188_.m_5969_(random, height - foliageHeight);
        // This stub checks only the world's build limits. The game also checks for free space
        // along the trunk and then runs tree decorators and updates leaf distances, none of which
        // happen here.
        if (pos.m_123342_() < level.m_141937_() + 1 || pos.m_123342_() + height + 1 > level.m_151558_()) return false;
        List<FoliagePlacer.FoliageAttachment> attachments = config.f_68187_.m_213934_(level, trunkSetter, random, height, pos, config);
        for (FoliagePlacer.FoliageAttachment a : attachments)
            config.f_68188_.m_272253_(level, foliageSetter, random, config, height, a, foliageHeight, radius);
        return !trunk.isEmpty() || !foliage.isEmpty();
    }
}
