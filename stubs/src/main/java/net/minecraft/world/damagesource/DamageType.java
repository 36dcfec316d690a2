// Stand-in for the host class net.minecraft.world.damagesource.DamageType.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, DamageScaling scaling, float exhaustion, DamageEffects effects, DeathMessageType deathMessageType) {
    public DamageType(String msgId, DamageScaling scaling, float exhaustion) { this(msgId, scaling, exhaustion, DamageEffects.HURT, DeathMessageType.DEFAULT); }
    public DamageType(String msgId, float exhaustion) { this(msgId, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, exhaustion); }
    public DamageType(String msgId, DamageScaling scaling, float exhaustion, DamageEffects effects) { this(msgId, scaling, exhaustion, effects, DeathMessageType.DEFAULT); }
    public DamageType(String msgId, float exhaustion, DamageEffects effects) { this(msgId, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, exhaustion, effects); }
    public String f_268677_() { return msgId; }
    public DamageScaling f_268460_() { return scaling; }
    public float f_268491_() { return exhaustion; }
}
