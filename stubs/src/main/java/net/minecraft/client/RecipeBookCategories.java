// Stand-in for the host class net.minecraft.client.RecipeBookCategories.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

/**
 * A plain class, unlike Minecraft's enum, so it cannot be switched on or used as an EnumMap key.
 */
public final class RecipeBookCategories {
    private static final List<RecipeBookCategories> VALUES = new ArrayList<>();
    private final String name;
    private final List<ItemStack> itemIcons;

    private RecipeBookCategories(String name, List<ItemStack> icons) {
        this.name = name;
        this.itemIcons = icons;
        VALUES.add(this);
    }

    public static RecipeBookCategories create(String name, ItemStack... icons) { return new RecipeBookCategories(name, List.of(icons)); }
    public static List<RecipeBookCategories> values() { return List.copyOf(VALUES); }
    public List<ItemStack> m_92268_() { return itemIcons; }
    public String name() { return name; }
    @Override public String toString() { return name; }
}
