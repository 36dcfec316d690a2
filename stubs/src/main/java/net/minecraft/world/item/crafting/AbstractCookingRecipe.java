// Stand-in for the host class net.minecraft.world.item.crafting.AbstractCookingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The ingredient list (m_7527_) is not overridden here, so it is Recipe's default empty list;
 * Minecraft's cooking recipe lists its one ingredient, which the Cooking subclass in
 * VanillaRecipeSerializers adds back.
 */
public abstract class AbstractCookingRecipe implements Recipe<Container> {
    protected final RecipeType<?> f_43729_;
    protected final CookingBookCategory f_43730_;
    protected final String f_43731_;
    protected final Ingredient f_43732_;
    protected final ItemStack f_43733_;
    protected final float f_43734_;
    protected final int f_43735_;

    public AbstractCookingRecipe(RecipeType<?> type, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.f_43729_ = type;
        this.f_43730_ = category;
        this.f_43731_ = group;
        this.f_43732_ = ingredient;
        this.f_43733_ = result;
        this.f_43734_ = experience;
        this.f_43735_ = cookingTime;
    }

    public boolean m_5818_(Container c, Level level) { return f_43732_.test(c.m_8020_(0)); }
    public ItemStack m_5874_(Container c, RegistryAccess access) { return f_43733_.m_41777_(); }
    public ItemStack m_8043_(RegistryAccess access) { return f_43733_; }
    public RecipeType<?> m_6671_() { return f_43729_; }
    public String m_6076_() { return f_43731_; }
    public float m_43750_() { return f_43734_; }
    public int m_43753_() { return f_43735_; }
    public CookingBookCategory m_245534_() { return f_43730_; }
    public Ingredient ingredient() { return f_43732_; }
}
