// Stand-in for the host class net.minecraft.world.inventory.MenuType.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;

public class MenuType<T extends AbstractContainerMenu> {
    /**
     * Unregistered and with null features here; the game's merchant menu type requires the vanilla
     * flag set.
     */
    public static final MenuType<MerchantMenu> f_39971_ = new MenuType<>(MerchantMenu::new, null);

    private final MenuSupplier<T> constructor;
    private final FeatureFlagSet requiredFeatures;

    public MenuType(MenuSupplier<T> constructor, FeatureFlagSet features) {
        this.constructor = constructor;
        this.requiredFeatures = features;
    }

    public T m_39985_(int id, Inventory inventory) { return constructor.m_39994_(id, inventory); }
    public MenuSupplier<T> supplier() { return constructor; }
    public FeatureFlagSet m_245183_() { return requiredFeatures; }

    @FunctionalInterface
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int id, Inventory inventory);
    }
}
