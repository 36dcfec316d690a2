/*
 * Declares registry keys for six stormward trim materials and builds their TrimMaterial entries
 * during bootstrap. bootstrap passes each key to register with an ingredient item, a coloured
 * style and an item model index. register adds an empty per-armor override map, builds the
 * material and registers it with the context under that key. Ingredient items are fetched with
 * get() inside bootstrap, so they must be obtainable when it runs.
 */
package us.garlevia.stormward.item.armortrim;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;

import us.garlevia.stormward.item.StormwardItems;

public class StormwardTrimMaterials {
  /**
   * Every key lives in the trim material registry under the stormward namespace. Its path becomes
   * the asset name and part of the translation key built in register.
   */
  public static final ResourceKey<TrimMaterial> SMOKESTONE = ResourceKey.m_135785_(Registries.f_266076_, new ResourceLocation("stormward", "smokestone"));
  public static final ResourceKey<TrimMaterial> TOPAZ = ResourceKey.m_135785_(Registries.f_266076_, new ResourceLocation("stormward", "topaz"));
  public static final ResourceKey<TrimMaterial> GARNET = ResourceKey.m_135785_(Registries.f_266076_, new ResourceLocation("stormward", "garnet"));
  public static final ResourceKey<TrimMaterial> RUBY = ResourceKey.m_135785_(Registries.f_266076_, new ResourceLocation("stormward", "ruby"));
  public static final ResourceKey<TrimMaterial> SAPPHIRE = ResourceKey.m_135785_(Registries.f_266076_, new ResourceLocation("stormward", "sapphire"));
  public static final ResourceKey<TrimMaterial> ZIRCON = ResourceKey.m_135785_(Registries.f_266076_, new ResourceLocation("stormward", "zircon"));

  /**
   * Each colour is a fixed int applied to the empty style. The float is the item model index; the
   * values here are all distinct, from 0.25 to 0.95.
   */
  public static void bootstrap(BootstapContext<TrimMaterial> context) {
    register(context, SMOKESTONE, StormwardItems.SMOKESTONE_SHARD.get(), Style.f_131099_.m_178520_(10722725), 0.25F);
    register(context, TOPAZ, StormwardItems.TOPAZ.get(), Style.f_131099_.m_178520_(13996609), 0.55F);
    register(context, GARNET, StormwardItems.GARNET.get(), Style.f_131099_.m_178520_(15294033), 0.45F);
    register(context, RUBY, StormwardItems.RUBY.get(), Style.f_131099_.m_178520_(12069944), 0.35F);
    register(context, SAPPHIRE, StormwardItems.SAPPHIRE.get(), Style.f_131099_.m_178520_(4159182), 0.95F);
    register(context, ZIRCON, StormwardItems.ZIRCON.get(), Style.f_131099_.m_178520_(2868187), 0.85F);
  }

  /**
   * Overload for materials with no per-ArmorMaterials overrides. All six materials use it, so
   * their own override maps are empty and StormwardArmorTrim's table supplies any armor-specific
   * suffixes.
   */
  private static void register(BootstapContext<TrimMaterial> pContext, ResourceKey<TrimMaterial> pMaterialKey, Item pIngredient, Style pStyle, float pItemModelIndex) {
    register(pContext, pMaterialKey, pIngredient, pStyle, pItemModelIndex, Map.of());
  }

  private static void register(
      BootstapContext<TrimMaterial> pContext,
      ResourceKey<TrimMaterial> pMaterialKey,
      Item pIngredient,
      Style pStyle,
      float pItemModelIndex,
      Map<ArmorMaterials, String> pOverrideArmorMaterials
  ) {
      // The asset name is the key path, for example "ruby" for RUBY. The description is a
      // translatable component whose key Util builds from "trim_material" and the key's location,
      // styled with the given colour.
      TrimMaterial trimmaterial = TrimMaterial.m_267605_(
              pMaterialKey.m_135782_().m_135815_(),
              pIngredient,
              pItemModelIndex,
              Component.m_237115_(Util.m_137492_("trim_material", pMaterialKey.m_135782_())).m_130948_(pStyle),
              pOverrideArmorMaterials
      );
      pContext.m_255272_(pMaterialKey, trimmaterial);
  }
}
