/*
 * Picks the palette suffix used to colour an armor trim, given a trim material and an armor
 * material. A fixed table is keyed by trim material resource key and maps specific
 * ShardplateMaterial values to suffixes. The holder variant of getColorPaletteSuffix tries that
 * table first, then the trim material's own map of per-ArmorMaterials overrides, then its default
 * suffix. The key variant instead falls back to the key path, appending "_darker" when the path
 * equals the armor material's m_6082_ string.
 */
package us.garlevia.stormward.item.armortrim;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.item.armor.ShardplateMaterial;

public class StormwardArmorTrim {
  /**
   * Map.ofEntries and Map.of throw on duplicate keys, so each trim key appears once and each armor
   * material once within its inner map. LIFESPREN under two trim keys is allowed because those are
   * separate inner maps. Pairs not listed fall through to the default rules.
   */
  public static final Map<ResourceKey<TrimMaterial>, Map<ArmorMaterial, String>> OVERRIDES = Map.ofEntries(
      // Vanilla overrides
      Map.entry(TrimMaterials.f_265969_, Map.of(ShardplateMaterial.ROCKSPREN, "copper_darker")),
      Map.entry(TrimMaterials.f_265870_, Map.of(ShardplateMaterial.CREATIONSPREN, "redstone_darker",
          ShardplateMaterial.FLAMESPREN, "redstone_lighter")),
      Map.entry(TrimMaterials.f_265981_, Map.of(ShardplateMaterial.WINDSPREN, "lapis_darker")),
      Map.entry(TrimMaterials.f_265905_, Map.of(ShardplateMaterial.LIFESPREN, "quartz_darker")),
      Map.entry(TrimMaterials.f_266000_, Map.of(ShardplateMaterial.LIFESPREN, "iron_darker")),

      Map.entry(StormwardTrimMaterials.SMOKESTONE, Map.of(
          ShardplateMaterial.GRAVITATIONSPREN, "smokestone_darker"
      )),
      Map.entry(StormwardTrimMaterials.TOPAZ, Map.of(
          ShardplateMaterial.ROCKSPREN, "topaz_darker"
      )),
      Map.entry(StormwardTrimMaterials.GARNET, Map.of(
          ShardplateMaterial.CREATIONSPREN, "garnet_darker"
      )),
      Map.entry(StormwardTrimMaterials.RUBY, Map.of(
          ShardplateMaterial.FLAMESPREN, "ruby_darker"
      )),
      Map.entry(TrimMaterials.f_265872_, Map.of(ShardplateMaterial.PASSIONSPREN, "amethyst_darker")),
      Map.entry(StormwardTrimMaterials.SAPPHIRE, Map.of(
          ShardplateMaterial.WINDSPREN, "sapphire_darker"
      )),
      Map.entry(StormwardTrimMaterials.ZIRCON, Map.of(
          ShardplateMaterial.LOGICSPREN, "zircon_darker"
      )),
      Map.entry(TrimMaterials.f_266071_, Map.of(
          ShardplateMaterial.RAINSPREN, "emerald_darker"
      ))
  );

  @NotNull
  public static Map<ArmorMaterial, String> getCustomOverrides(Holder<TrimMaterial> pMaterial) {
    // A holder whose optional key is empty maps to an empty map, so it gets no custom overrides.
    return pMaterial.m_203543_().map(StormwardArmorTrim::getCustomOverrides).orElse(Map.of());
  }

  @NotNull
  public static Map<ArmorMaterial, String> getCustomOverrides(ResourceKey<TrimMaterial> pMaterial) {
    // An unlisted key returns an empty immutable map rather than null, so callers can use
    // containsKey without a null check.
    return OVERRIDES.getOrDefault(pMaterial, Map.of());
  }

  public static String getColorPaletteSuffix(Holder<TrimMaterial> pMaterial, ArmorMaterial pArmorMaterial) {
    Map<ArmorMaterial, String> customOverrides = getCustomOverrides(pMaterial);
    if (customOverrides.containsKey(pArmorMaterial)) {
      return customOverrides.get(pArmorMaterial);
    } else {
      Map<ArmorMaterials, String> map = pMaterial.m_203334_().f_267481_();
      // The trim material's own override map is keyed by the ArmorMaterials enum, so it is
      // consulted only for those constants. Anything else, such as a ShardplateMaterial with no
      // table entry, gets the trim material's default suffix.
      return pArmorMaterial instanceof ArmorMaterials && map.containsKey(pArmorMaterial) ? map.get(pArmorMaterial) : pMaterial.m_203334_().f_265854_();
    }
  }

  public static String getColorPaletteSuffix(ResourceKey<TrimMaterial> pMaterial, ArmorMaterial pArmorMaterial) {
    Map<ArmorMaterial, String> customOverrides = getCustomOverrides(pMaterial);
    if (customOverrides.containsKey(pArmorMaterial)) {
      return customOverrides.get(pArmorMaterial);
    } else {
      // Example: SMOKESTONE has path "smokestone". An armor material not in its table whose
      // m_6082_ string is also "smokestone" gets "smokestone_darker"; any other gets plain
      // "smokestone".
      String suffix = pMaterial.m_135782_().m_135815_();
      // A trim on armor of the same material uses the darker palette
      if (pArmorMaterial.m_6082_().equals(suffix)) {
        suffix += "_darker";
      }
      return suffix;
    }
  }
}
