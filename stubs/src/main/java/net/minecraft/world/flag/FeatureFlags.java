// Stand-in for the host class net.minecraft.world.flag.FeatureFlags.
package net.minecraft.world.flag;

import net.minecraft.resources.ResourceLocation;

public class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();
    public static final FeatureFlagRegistry f_244280_ = REGISTRY;
    public static final FeatureFlag VANILLA = REGISTRY.create(new ResourceLocation("vanilla"));
    public static final FeatureFlag BUNDLE = REGISTRY.create(new ResourceLocation("bundle"));
    public static final FeatureFlagSet VANILLA_SET = FeatureFlagSet.of(VANILLA);
    public static final FeatureFlagSet DEFAULT_FLAGS = VANILLA_SET;
    public static final FeatureFlagSet f_244332_ = DEFAULT_FLAGS;
}
