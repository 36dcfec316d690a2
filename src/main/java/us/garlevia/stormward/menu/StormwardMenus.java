/*
 * Registers the mod's menu types in a DeferredRegister under the stormward namespace, and register
 * must be given an event bus so the entries are created during registration. SPHERE_CAGE_MENU and
 * BASKET_MENU use IForgeMenuType.create, whose factory also receives an extra data buffer. The
 * other types use plain MenuType factories that take only the window id and the inventory, flagged
 * with FeatureFlags.f_244332_.
 */
package us.garlevia.stormward.menu;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StormwardMenus {
  public static final DeferredRegister<MenuType<?>> MENUS =
    DeferredRegister.create(ForgeRegistries.MENU_TYPES, "stormward");

  public static final RegistryObject<MenuType<SphereCageMenu>> SPHERE_CAGE_MENU =
    MENUS.register("sphere_cage",
      () -> IForgeMenuType.create((windowId, inv, data) -> new SphereCageMenu(windowId, inv, data)));

  public static final RegistryObject<MenuType<ArtifabriansTableMenu>> ARTIFABRIANS_TABLE_MENU =
    MENUS.register("artifabrians_table", () -> new MenuType<>(ArtifabriansTableMenu::new, FeatureFlags.f_244332_));

  public static final RegistryObject<MenuType<SphereMerchantMenu>> SPHERE_MERCHANT_MENU =
    MENUS.register("sphere_merchant_menu", () -> new MenuType<>(SphereMerchantMenu::new, FeatureFlags.f_244332_));

  /**
   * StormlightTraderMenu::new resolves to its two-argument constructor, so menus built from this
   * type get a ClientStormlightTrader.
   */
  public static final RegistryObject<MenuType<StormlightTraderMenu>> STORMLIGHT_TRADER_MENU =
    MENUS.register("stormlight_trader_menu", () -> new MenuType<>(StormlightTraderMenu::new, FeatureFlags.f_244332_));

  /**
   * Like SPHERE_CAGE_MENU, the factory reads the basket's position from the extra data.
   */
  public static final RegistryObject<MenuType<BasketMenu>> BASKET_MENU =
    MENUS.register("basket",
      () -> IForgeMenuType.create((windowId, inv, data) -> new BasketMenu(windowId, inv, data)));

  public static final RegistryObject<MenuType<InscribingTableMenu>> INSCRIBING_TABLE_MENU =
    MENUS.register("inscribing_table", () -> new MenuType<>(InscribingTableMenu::new, FeatureFlags.f_244332_));

  public static final RegistryObject<MenuType<ThaylenMerchantMenu>> THAYLEN_MERCHANT_MENU =
    MENUS.register("thaylen_merchant_menu", () -> new MenuType<>(ThaylenMerchantMenu::new, FeatureFlags.f_244332_));


  /**
   * Call this once with the bus; the RegistryObject fields only resolve after registration runs.
   */
  public static void register(IEventBus eventBus) {
    MENUS.register(eventBus);
  }
}
