// Stand-in for the host class net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

public class FoliagePlacer {
    public static class FoliageAttachment {
    }
    public static class FoliageSetter {
    }
}
