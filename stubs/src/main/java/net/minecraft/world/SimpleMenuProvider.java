// Stand-in for the host class net.minecraft.world.SimpleMenuProvider.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;

public final class SimpleMenuProvider implements MenuProvider {
    private final Component title;
    private final MenuConstructor menuConstructor;

    public SimpleMenuProvider(MenuConstructor constructor, Component title) {
        this.menuConstructor = constructor;
        this.title = title;
    }

    public Component m_5446_() { return title; }
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) { return menuConstructor.m_7208_(id, inventory, player); }
}
