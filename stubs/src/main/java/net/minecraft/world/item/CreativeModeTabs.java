// Stand-in for the host class net.minecraft.world.item.CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ = key("building_blocks");
    public static final ResourceKey<CreativeModeTab> f_257028_ = key("redstone_blocks");
    public static final ResourceKey<CreativeModeTab> f_256776_ = key("natural_blocks");
    public static final ResourceKey<CreativeModeTab> f_256791_ = key("functional_blocks");
    public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> f_256797_ = key("combat");
    public static final ResourceKey<CreativeModeTab> f_256839_ = key("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");
    public static final ResourceKey<CreativeModeTab> f_256731_ = key("spawn_eggs");

    /**
     * As the game does when a client joins a level: the game's own tabs are in the tab registry (holding none of the game's items
     * here, only what mods add to them), and every registered tab's contents are built. Returns the tabs built.
     */
    public static java.util.List<CreativeModeTab> tryRebuildTabContents(net.minecraft.world.flag.FeatureFlagSet flags, boolean hasPermissions, net.minecraft.core.HolderLookup.Provider lookup) {
        net.minecraftforge.registries.IForgeRegistry<CreativeModeTab> registry = net.minecraftforge.registries.RegistryManager.forName(Registries.f_279569_.location());
        for (ResourceKey<CreativeModeTab> tab : java.util.List.of(f_256788_, f_257028_, f_256776_, f_256791_, f_256869_, f_256797_, f_256839_, f_256968_, f_256731_)) {
            if (!registry.containsKey(tab.location())) registry.register(tab.location(), CreativeModeTab.builder().m_257941_(net.minecraft.network.chat.Component.m_237115_("itemGroup." + tab.location().getPath())).m_257652_());
        }
        java.util.List<CreativeModeTab> tabs = java.util.List.copyOf(registry.getValues());
        for (CreativeModeTab tab : tabs) tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(flags, hasPermissions, lookup));
        return tabs;
    }

    private static ResourceKey<CreativeModeTab> key(String name) { return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name)); }
}
