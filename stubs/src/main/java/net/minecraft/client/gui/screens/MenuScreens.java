// Stand-in for the host class net.minecraft.client.gui.screens.MenuScreens.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    /**
     * Only the merchant screen is registered at start here, whereas the game registers a screen
     * for each of its menu types.
     */
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
    // The game's own screen for a menu type the mod opens.
    static { m_96206_(MenuType.f_39971_, net.minecraft.client.gui.screens.inventory.MerchantScreen::new); }

    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        if (SCREENS.put(type, factory) != null) throw new IllegalStateException("Duplicate registration for " + type);
    }

    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> ScreenConstructor<M, ?> getScreenFactory(MenuType<M> type) { return (ScreenConstructor<M, ?>) SCREENS.get(type); }

    @FunctionalInterface
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}
