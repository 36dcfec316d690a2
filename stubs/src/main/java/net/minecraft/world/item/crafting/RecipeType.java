// Stand-in for the host class net.minecraft.world.item.crafting.RecipeType.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> f_44107_ = m_44119_("crafting");
    RecipeType<AbstractCookingRecipe> f_44108_ = m_44119_("smelting");
    RecipeType<AbstractCookingRecipe> f_44109_ = m_44119_("blasting");
    RecipeType<AbstractCookingRecipe> f_44110_ = m_44119_("smoking");
    RecipeType<AbstractCookingRecipe> f_44111_ = m_44119_("campfire_cooking");

    /**
     * The type is created without being registered, unlike Minecraft's, which also adds it to the
     * recipe type registry.
     */
    static <T extends Recipe<?>> RecipeType<T> m_44119_(String name) {
        return new RecipeType<T>() {
            @Override
            public String toString() { return name; }
        };
    }

    static <T extends Recipe<?>> RecipeType<T> simple(net.minecraft.resources.ResourceLocation name) {
        String s = String.valueOf(name);
        return new RecipeType<T>() {
            @Override
            public String toString() { return s; }
        };
    }
}
