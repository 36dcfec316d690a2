// Stand-in for the host class net.minecraft.world.level.block.SoundType.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
    /**
     * Unlike the game, every constant here holds null for all five sound events, so each sound
     * getter returns null.
     */
    public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType WOOD = f_56736_;
    public static final SoundType f_56739_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType GRAVEL = f_56739_;
    public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType GRASS = f_56740_;
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType STONE = f_56742_;
    public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F, null, null, null, null, null);
    public static final SoundType METAL = f_56743_;
    public static final SoundType f_56744_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType GLASS = f_56744_;
    public static final SoundType f_56745_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType WOOL = f_56745_;
    public static final SoundType f_56746_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType SAND = f_56746_;
    public static final SoundType f_56749_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType SCAFFOLDING = f_56749_;
    public static final SoundType f_56750_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType SLIME_BLOCK = f_56750_;
    public static final SoundType f_56756_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType CHAIN = f_56756_;
    public static final SoundType f_154659_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType AMETHYST = f_154659_;
    public static final SoundType f_154660_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType AMETHYST_CLUSTER = f_154660_;
    public static final SoundType f_154663_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType LARGE_AMETHYST_BUD = f_154663_;
    public static final SoundType f_222469_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
    public static final SoundType MUD = f_222469_;

    public final float f_56727_;
    public final float f_56728_;
    private final SoundEvent breakSound;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent hitSound;
    private final SoundEvent fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.f_56727_ = volume;
        this.f_56728_ = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    public float getVolume() { return f_56727_; }
    public float m_56773_() { return getVolume(); }
    public float getPitch() { return f_56728_; }
    public float m_56774_() { return getPitch(); }
    public SoundEvent getBreakSound() { return breakSound; }
    public SoundEvent m_56775_() { return getBreakSound(); }
    public SoundEvent getStepSound() { return stepSound; }
    public SoundEvent m_56776_() { return getStepSound(); }
    public SoundEvent getPlaceSound() { return placeSound; }
    public SoundEvent m_56777_() { return getPlaceSound(); }
    public SoundEvent getHitSound() { return hitSound; }
    public SoundEvent m_56778_() { return getHitSound(); }
    public SoundEvent getFallSound() { return fallSound; }
    public SoundEvent m_56779_() { return getFallSound(); }
}
