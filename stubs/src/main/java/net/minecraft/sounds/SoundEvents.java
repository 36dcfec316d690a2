// Stand-in for the host class net.minecraft.sounds.SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent ARROW_SHOOT = register("entity.arrow.shoot");
    public static final SoundEvent f_11687_ = ARROW_SHOOT;
    public static final SoundEvent BOOK_PAGE_TURN = register("item.book.page_turn");
    public static final SoundEvent f_11713_ = BOOK_PAGE_TURN;
    public static final SoundEvent COW_MILK = register("entity.cow.milk");
    public static final SoundEvent f_11811_ = COW_MILK;
    public static final SoundEvent ENCHANTMENT_TABLE_USE = register("block.enchantment_table.use");
    public static final SoundEvent f_11909_ = ENCHANTMENT_TABLE_USE;
    public static final SoundEvent END_PORTAL_FRAME_FILL = register("block.end_portal_frame.fill");
    public static final SoundEvent f_11913_ = END_PORTAL_FRAME_FILL;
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
    public static final SoundEvent ITEM_BREAK = register("entity.item.break");
    public static final SoundEvent f_12236_ = ITEM_BREAK;
    public static final SoundEvent PLAYER_ATTACK_STRONG = register("entity.player.attack.strong");
    public static final SoundEvent f_12347_ = PLAYER_ATTACK_STRONG;
    public static final SoundEvent RAID_HORN = register("event.raid.horn");
    public static final SoundEvent f_12355_ = RAID_HORN;
    public static final SoundEvent BRUSH_GENERIC = register("item.brush.brushing.generic");
    public static final SoundEvent f_276532_ = BRUSH_GENERIC;

    private static SoundEvent register(String name) { return SoundEvent.createVariableRangeEvent(new ResourceLocation(name)); }
}
