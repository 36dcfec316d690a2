// Stand-in for the host class net.minecraft.data.recipes.RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building_blocks"), DECORATIONS("decorations"), REDSTONE("redstone"), TRANSPORTATION("transportation"),
    TOOLS("tools"), COMBAT("combat"), FOOD("food"), BREWING("brewing"), MISC("misc");
    private final String recipeFolderName;
    RecipeCategory(String name) { this.recipeFolderName = name; }
    public String m_247710_() { return recipeFolderName; }
}
