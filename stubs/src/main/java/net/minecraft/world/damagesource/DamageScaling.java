// Stand-in for the host class net.minecraft.world.damagesource.DamageScaling.
package net.minecraft.world.damagesource;

public enum DamageScaling {
    NEVER("never"), WHEN_CAUSED_BY_LIVING_NON_PLAYER("when_caused_by_living_non_player"), ALWAYS("always");
    private final String id;
    DamageScaling(String id) { this.id = id; }
    public String m_7912_() { return getSerializedName(); }
    public String getSerializedName() { return id; }
}
