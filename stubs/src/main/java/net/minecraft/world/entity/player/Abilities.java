// Stand-in for the host class net.minecraft.world.entity.player.Abilities.
package net.minecraft.world.entity.player;

/**
 * Each flag exists twice here, as a numbered field and a named one that are separate, so setting
 * one leaves the other unchanged; the game's Abilities keeps each flag as a single field.
 */
public class Abilities {
    public boolean f_35934_, f_35935_, f_35936_, f_35937_, f_35938_ = true;
    public boolean invulnerable, flying, mayfly, instabuild, mayBuild = true;
    private float flyingSpeed = 0.05F, walkingSpeed = 0.1F;

    public float m_35942_() { return getFlyingSpeed(); }
    public float getFlyingSpeed() { return flyingSpeed; }
    public void m_35943_(float f) { setFlyingSpeed(f); }
    public void setFlyingSpeed(float f) { flyingSpeed = f; }
    public float m_35947_() { return getWalkingSpeed(); }
    public float getWalkingSpeed() { return walkingSpeed; }
    public void m_35948_(float f) { setWalkingSpeed(f); }
    public void setWalkingSpeed(float f) { walkingSpeed = f; }
}
