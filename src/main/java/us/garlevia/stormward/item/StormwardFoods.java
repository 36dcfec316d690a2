/*
 * Holds shared FoodProperties constants, one per food item, each built with FoodProperties.Builder
 * and finished by m_38767_. All but HORNEATER_STEW chain m_38760_ with an int and m_38758_ with a
 * float, and the meat entries also call m_38757_. Raw and cooked pairs use the same chain and
 * differ only in the numbers. For example, SOULCAST_MEAT uses 2 and 0.2, while
 * COOKED_SOULCAST_MEAT uses 5 and 0.5.
 */
package us.garlevia.stormward.item;

import net.minecraft.world.food.FoodProperties;

public class StormwardFoods {
    public static final FoodProperties SOULCAST_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.2F).m_38757_().m_38767_();
    public static final FoodProperties COOKED_SOULCAST_MEAT = (new FoodProperties.Builder()).m_38760_(5).m_38758_(0.5F).m_38757_().m_38767_();

    public static final FoodProperties LAVIS_FLATBREAD = (new FoodProperties.Builder()).m_38760_(5).m_38758_(0.6F).m_38767_();

    public static final FoodProperties CHOUTA = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.8F).m_38767_();

    public static final FoodProperties CHULL_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.3F).m_38757_().m_38767_();
    public static final FoodProperties COOKED_CHULL_MEAT = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.8F).m_38757_().m_38767_();

    public static final FoodProperties ANTICIPATIONSPREN_TONGUE = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1F).m_38767_();
    public static final FoodProperties COOKED_ANTICIPATIONSPREN_TONGUE = (new FoodProperties.Builder()).m_38760_(5).m_38758_(0.6F).m_38767_();

    public static final FoodProperties FEARSPREN_JELLY = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.1F).m_38767_();

    /**
     * This is the only constant without an m_38758_ call, so it keeps whatever value the builder
     * holds by default for that setting.
     */
    public static final FoodProperties HORNEATER_STEW = (new FoodProperties.Builder()).m_38760_(10).m_38767_();
}
