// Stand-in for the host class net.minecraft.world.inventory.RecipeBookType.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain class in this stub, unlike the game's enum, so it has no ordinal or valueOf.
 */
public final class RecipeBookType {
    private static final List<RecipeBookType> VALUES = new ArrayList<>();
    public static final RecipeBookType CRAFTING = create("CRAFTING");
    public static final RecipeBookType FURNACE = create("FURNACE");
    public static final RecipeBookType BLAST_FURNACE = create("BLAST_FURNACE");
    public static final RecipeBookType SMOKER = create("SMOKER");

    private final String name;

    private RecipeBookType(String name) { this.name = name; }

    public static RecipeBookType create(String name) {
        RecipeBookType t = new RecipeBookType(name);
        VALUES.add(t);
        return t;
    }

    public static RecipeBookType[] values() { return VALUES.toArray(new RecipeBookType[0]); }
    public String name() { return name; }

    @Override
    public String toString() { return name; }
}
