// Stand-in for the host class net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.StandInCodecs;

public class GeodeConfiguration implements FeatureConfiguration {
    public static final Codec<GeodeConfiguration> f_160807_ = StandInCodecs.unsupported("GeodeConfiguration");
    public final GeodeBlockSettings f_160808_;
    public final GeodeLayerSettings f_160809_;
    public final GeodeCrackSettings f_160810_;
    public final double f_160811_, f_160812_;
    public final boolean f_160813_;
    public final IntProvider f_160814_, f_160815_, f_160816_;
    public final int f_160817_, f_160818_;
    public final double f_160819_;
    public final int f_160820_;

    public GeodeConfiguration(GeodeBlockSettings blocks, GeodeLayerSettings layers, GeodeCrackSettings crack, double usePotentialPlacementsChance,
                              double useAlternateLayer0Chance, boolean placementsRequireLayer0Alternate, IntProvider outerWallDistance,
                              IntProvider distributionPoints, IntProvider pointOffset, int minGenOffset, int maxGenOffset, double noiseMultiplier, int invalidBlocksThreshold) {
        this.f_160808_ = blocks; this.f_160809_ = layers; this.f_160810_ = crack; this.f_160811_ = usePotentialPlacementsChance;
        this.f_160812_ = useAlternateLayer0Chance; this.f_160813_ = placementsRequireLayer0Alternate; this.f_160814_ = outerWallDistance;
        this.f_160815_ = distributionPoints; this.f_160816_ = pointOffset; this.f_160817_ = minGenOffset; this.f_160818_ = maxGenOffset;
        this.f_160819_ = noiseMultiplier; this.f_160820_ = invalidBlocksThreshold;
    }
}
