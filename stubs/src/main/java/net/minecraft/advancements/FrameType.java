// Stand-in for the host class net.minecraft.advancements.FrameType.
package net.minecraft.advancements;

public enum FrameType {
    TASK("task"), CHALLENGE("challenge"), GOAL("goal");
    private final String name;
    FrameType(String name) { this.name = name; }
    public String m_15548_() { return name; }
}
