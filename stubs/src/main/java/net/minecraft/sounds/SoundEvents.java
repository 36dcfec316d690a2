// Stand-in for the host class net.minecraft.sounds.SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent ARROW_SHOOT = register("entity.arrow.shoot");
    public static final SoundEvent f_11687_ = ARROW_SHOOT;
    public static final SoundEvent BOOK_PAGE_TURN = register("item.book.page_turn");
    public static final SoundEvent f_11713_ = BOOK_PAGE_TURN;
    public static final SoundEvent DONKEY_CHEST = register("entity.donkey.chest");
    public static final SoundEvent f_11811_ = DONKEY_CHEST;
    public static final SoundEvent f_11909_ = register("f_11909_");
    public static final SoundEvent GENERIC_EXPLODE = register("entity.generic.explode");
    public static final SoundEvent f_11913_ = GENERIC_EXPLODE;
    public static final SoundEvent HOSTILE_BIG_FALL = register("entity.hostile.big_fall");
    public static final SoundEvent f_12037_ = HOSTILE_BIG_FALL;
    public static final SoundEvent HOSTILE_DEATH = register("entity.hostile.death");
    public static final SoundEvent f_12038_ = HOSTILE_DEATH;
    public static final SoundEvent HOSTILE_HURT = register("entity.hostile.hurt");
    public static final SoundEvent f_12039_ = HOSTILE_HURT;
    public static final SoundEvent HOSTILE_SMALL_FALL = register("entity.hostile.small_fall");
    public static final SoundEvent f_12040_ = HOSTILE_SMALL_FALL;
    public static final SoundEvent HOSTILE_SPLASH = register("entity.hostile.splash");
    public static final SoundEvent f_12041_ = HOSTILE_SPLASH;
    public static final SoundEvent HOSTILE_SWIM = register("entity.hostile.swim");
    public static final SoundEvent f_12042_ = HOSTILE_SWIM;
    public static final SoundEvent f_12236_ = register("f_12236_");
    public static final SoundEvent f_12347_ = register("f_12347_");
    public static final SoundEvent f_12355_ = register("f_12355_");
    public static final SoundEvent f_276532_ = register("f_276532_");

    /**
     * Unlike the game, which adds each event to the built-in sound registry, this register only
     * creates the event, so nothing here is registered.
     */
    private static SoundEvent register(String name) { return SoundEvent.createVariableRangeEvent(new ResourceLocation(name)); }
}
