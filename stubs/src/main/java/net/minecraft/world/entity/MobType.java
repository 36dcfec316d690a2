// Stand-in for the host class net.minecraft.world.entity.MobType.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType f_21640_ = new MobType();
    public static final MobType f_21641_ = new MobType();
    public static final MobType f_21642_ = new MobType();
    public static final MobType f_21643_ = new MobType();
    public static final MobType f_21644_ = new MobType();
    public static final MobType UNDEFINED = f_21640_, UNDEAD = f_21641_, ARTHROPOD = f_21642_, ILLAGER = f_21643_, WATER = f_21644_;
}
