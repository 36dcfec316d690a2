package us.garlevia.stormward.screen;

import net.minecraft.client.gui.screens.MenuScreens;

import us.garlevia.stormward.menu.StormwardMenus;

/**
 * Binds each menu type to the screen the client opens for it. The sphere merchant menu, a Thaylen
 * merchant menu, opens the Thaylen merchant screen.
 */
public class StormwardScreens {
  /**
   * Runs from client setup's enqueueWork, after the menu types are registered.
   */
  public static void onClientSetup() {
    MenuScreens.m_96206_(StormwardMenus.SPHERE_CAGE_MENU.get(), SphereCageScreen::new);
    MenuScreens.m_96206_(StormwardMenus.ARTIFABRIANS_TABLE_MENU.get(), ArtifabriansTableScreen::new);
    MenuScreens.m_96206_(StormwardMenus.BASKET_MENU.get(), BasketScreen::new);
    MenuScreens.m_96206_(StormwardMenus.INSCRIBING_TABLE_MENU.get(), InscribingTableScreen::new);
    MenuScreens.m_96206_(StormwardMenus.THAYLEN_MERCHANT_MENU.get(), ThaylenMerchantScreen::new);
    MenuScreens.m_96206_(StormwardMenus.SPHERE_MERCHANT_MENU.get(), ThaylenMerchantScreen::new);
    MenuScreens.m_96206_(StormwardMenus.STORMLIGHT_TRADER_MENU.get(), StormlightTraderScreen::new);
  }
}
