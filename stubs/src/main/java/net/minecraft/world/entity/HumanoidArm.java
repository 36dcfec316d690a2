// Stand-in for the host class net.minecraft.world.entity.HumanoidArm.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT;
    public HumanoidArm m_20828_() { return getOpposite(); }
    public HumanoidArm getOpposite() { return this == LEFT ? RIGHT : LEFT; }
}
