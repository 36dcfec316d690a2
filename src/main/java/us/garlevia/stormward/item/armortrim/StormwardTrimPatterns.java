/*
 * Creates the mod's armor trim pattern entries during data bootstrap. The OATH key is built once
 * under the "stormward" namespace. bootstrap ties that key to its smithing template item, and
 * register builds and stores the TrimPattern in the bootstrap context.
 */
package us.garlevia.stormward.item.armortrim;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.minecraftforge.registries.ForgeRegistries;

import us.garlevia.stormward.item.StormwardItems;

public class StormwardTrimPatterns {

    public static final ResourceKey<TrimPattern> OATH = registryKey("oath");

    /**
     * This calls get() on the template item, so the item must be registered before bootstrap runs.
     */
    public static void bootstrap(BootstapContext<TrimPattern> pContext) {
        register(pContext, StormwardItems.OATH_ARMOR_TRIM_SMITHING_TEMPLATE.get(), OATH);
    }

    private static void register(BootstapContext<TrimPattern> pContext, Item pTemplateItem, ResourceKey<TrimPattern> pTrimPatternKey) {
        // If the registry has no holder for the template item, nothing is registered and no error
        // is raised.
        ForgeRegistries.ITEMS.getHolder(pTemplateItem)
                .ifPresent(
                        holder -> {
                            // The pattern's asset id is the key's own location. Its display name
                            // is a translatable component whose key is built from the
                            // "trim_pattern" prefix and that location.
                            TrimPattern trimpattern = new TrimPattern(
                                    pTrimPatternKey.m_135782_(),
                                    holder,
                                    Component.m_237115_(Util.m_137492_("trim_pattern", pTrimPatternKey.m_135782_()))
                            );
                            pContext.m_255272_(pTrimPatternKey, trimpattern);
                        }
                );
    }

    private static ResourceKey<TrimPattern> registryKey(String pKey) {
        return ResourceKey.m_135785_(Registries.f_266063_, new ResourceLocation("stormward", pKey));
    }
}
