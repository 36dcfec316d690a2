/*
 * Contract for menus that report whether they are exposed to a highstorm and which of their slots
 * are exposed.
 */
package us.garlevia.stormward.menu;

import java.util.List;

import net.minecraft.world.inventory.Slot;

public interface IHighstormExposedMenu {
    boolean isExposedToHighstorm();

    List<Slot> getExposedSlots();
}
