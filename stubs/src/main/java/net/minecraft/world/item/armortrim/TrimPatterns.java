// Stand-in for the host class net.minecraft.world.item.armortrim.TrimPatterns.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TrimPatterns {
    public static final ResourceKey<TrimPattern> f_265866_ = key("pattern_265866");
    public static final ResourceKey<TrimPattern> f_265941_ = key("pattern_265941");
    public static final ResourceKey<TrimPattern> f_265901_ = key("pattern_265901");
    public static final ResourceKey<TrimPattern> f_266087_ = key("pattern_266087");
    public static final ResourceKey<TrimPattern> f_266074_ = key("pattern_266074");
    public static final ResourceKey<TrimPattern> f_266091_ = key("pattern_266091");
    public static final ResourceKey<TrimPattern> f_266039_ = key("pattern_266039");
    public static final ResourceKey<TrimPattern> f_266069_ = key("pattern_266069");
    public static final ResourceKey<TrimPattern> f_266083_ = key("pattern_266083");
    public static final ResourceKey<TrimPattern> f_266089_ = key("pattern_266089");
    public static final ResourceKey<TrimPattern> f_265976_ = key("pattern_265976");
    public static final ResourceKey<TrimPattern> f_276615_ = key("pattern_276615");
    public static final ResourceKey<TrimPattern> f_276604_ = key("pattern_276604");
    public static final ResourceKey<TrimPattern> f_276510_ = key("pattern_276510");
    public static final ResourceKey<TrimPattern> f_276435_ = key("pattern_276435");
    public static final ResourceKey<TrimPattern> f_276573_ = key("pattern_276573");

    /**
     * The ids here are pattern_ plus digits, not the game's pattern names, so these keys match no
     * pattern the game registers.
     */
    private static ResourceKey<TrimPattern> key(String name) { return ResourceKey.m_135785_(Registries.f_266063_, new ResourceLocation(name)); }
}
