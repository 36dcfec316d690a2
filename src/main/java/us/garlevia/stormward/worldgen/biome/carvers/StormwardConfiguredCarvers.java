/*
 * Defines three configured carvers: three resource keys in the stormward namespace, and a
 * bootstrap that binds each key to a carver type from StormwardCarvers with a concrete
 * configuration. bootstrap looks up blocks first because every configuration limits carving to the
 * SHADESMAR_CARVER_REPLACEABLES tag. It also calls get() on the registry objects, so those carver
 * types must already be registered when it runs.
 */
package us.garlevia.stormward.worldgen.biome.carvers;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantFloat;
import net.minecraft.util.valueproviders.TrapezoidFloat;
import net.minecraft.util.valueproviders.UniformFloat;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.carver.CanyonCarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CarverDebugSettings;
import net.minecraft.world.level.levelgen.carver.CaveCarverConfiguration;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;

import us.garlevia.stormward.tag.StormwardBlockTags;

public class StormwardConfiguredCarvers {
    public static final ResourceKey<ConfiguredWorldCarver<?>> SHADESMAR_CAVE = registerKey("shadesmar_cave");
    public static final ResourceKey<ConfiguredWorldCarver<?>> SHADESMAR_CAVE_EXTRA = registerKey("shadesmar_cave_extra");
    public static final ResourceKey<ConfiguredWorldCarver<?>> SHADESMAR_CANYON = registerKey("shadesmar_canyon");

    /**
     * Each key is placed in Registries.f_257003_ with namespace stormward, so "shadesmar_cave"
     * becomes stormward:shadesmar_cave. StormwardCarvers uses the same path names, but in a
     * different registry.
     */
    public static ResourceKey<ConfiguredWorldCarver<?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_257003_, new ResourceLocation("stormward", name));
    }

    public static void bootstrap(BootstapContext<ConfiguredWorldCarver<?>> pContext) {
        // Fetched once and reused, so all three configurations resolve the replaceable-block tag
        // through the same lookup from this context.
        HolderGetter<Block> holdergetter = pContext.m_255420_(Registries.f_256747_);
        // Main cave entry: start probability 0.15 and uniform height between
        // VerticalAnchor.m_158930_(16) and m_158922_(128). Its yScale is uniform 0.1 to 0.9, and
        // its radius and floor providers are identical to the extra entry's.
        pContext.m_255272_(SHADESMAR_CAVE, StormwardCarvers.SHADESMAR_CAVE.get().m_65063_(
                new CaveCarverConfiguration(
                        0.15F,
                        UniformHeight.m_162034_(VerticalAnchor.m_158930_(16), VerticalAnchor.m_158922_(128)),
                        UniformFloat.m_146605_(0.1F, 0.9F),
                        VerticalAnchor.f_158915_,
                        CarverDebugSettings.m_159136_(false,
                                Blocks.f_50669_.m_49966_()),
                        holdergetter.m_254956_(StormwardBlockTags.SHADESMAR_CARVER_REPLACEABLES),
                        UniformFloat.m_146605_(0.7F, 1.4F),
                        UniformFloat.m_146605_(0.8F, 1.3F),
                        UniformFloat.m_146605_(-1.0F, -0.4F)
                )
        ));
        // Reuses the same ShadesmarCaveCarver instance. Only three things differ: the probability
        // (0.07, under half of 0.15), the upper height anchor (47 instead of 128) and the debug
        // block state. This entry therefore carves with the same radius and floor ranges as the
        // main one, but more rarely and within a lower band.
        pContext.m_255272_(SHADESMAR_CAVE_EXTRA, StormwardCarvers.SHADESMAR_CAVE.get().m_65063_(
                new CaveCarverConfiguration(
                        0.07F,
                        UniformHeight.m_162034_(VerticalAnchor.m_158930_(16), VerticalAnchor.m_158922_(47)),
                        UniformFloat.m_146605_(0.1F, 0.9F),
                        VerticalAnchor.f_158915_,
                        CarverDebugSettings.m_159136_(false,
                                Blocks.f_50251_.m_49966_()),
                        holdergetter.m_254956_(StormwardBlockTags.SHADESMAR_CARVER_REPLACEABLES),
                        UniformFloat.m_146605_(0.7F, 1.4F),
                        UniformFloat.m_146605_(0.8F, 1.3F),
                        UniformFloat.m_146605_(-1.0F, -0.4F)
                )
        ));

        // Canyon entry with probability 0.01. Unlike the cave entries, both of its height anchors
        // use m_158922_ (16 and 67). The UniformFloat from -0.125 to 0.125 is symmetric around
        // zero, so positive and negative samples are equally likely. Both shape UniformFloat
        // ranges run from 0.75 to 1.0.
        pContext.m_255272_(SHADESMAR_CANYON, StormwardCarvers.SHADESMAR_CANYON.get().m_65063_(
                new CanyonCarverConfiguration(
                        0.01F,
                        UniformHeight.m_162034_(VerticalAnchor.m_158922_(16), VerticalAnchor.m_158922_(67)),
                        ConstantFloat.m_146458_(3.0F),
                        VerticalAnchor.f_158915_,
                        CarverDebugSettings.m_159136_(false,
                                Blocks.f_50670_.m_49966_()),
                        holdergetter.m_254956_(StormwardBlockTags.SHADESMAR_CARVER_REPLACEABLES),
                        UniformFloat.m_146605_(-0.125F, 0.125F),
                        new CanyonCarverConfiguration.CanyonShapeConfiguration(
                                UniformFloat.m_146605_(0.75F, 1.0F),
                                TrapezoidFloat.m_146571_(0.0F, 6.0F, 2.0F),
                                3,
                                UniformFloat.m_146605_(0.75F, 1.0F),
                                1.0F,
                                0.0F
                        )
                )
        ));
    }
}
