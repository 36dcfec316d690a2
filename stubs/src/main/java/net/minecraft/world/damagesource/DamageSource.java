// Stand-in for the host class net.minecraft.world.damagesource.DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity causingEntity;
    private final Entity directEntity;
    private final Vec3 damageSourcePosition;

    public DamageSource(Holder<DamageType> type, Entity direct, Entity causing, Vec3 pos) { this.type = type; this.directEntity = direct; this.causingEntity = causing; this.damageSourcePosition = pos; }
    public DamageSource(Holder<DamageType> type, Entity direct, Entity causing) { this(type, direct, causing, null); }
    public DamageSource(Holder<DamageType> type, Vec3 pos) { this(type, null, null, pos); }
    public DamageSource(Holder<DamageType> type, Entity e) { this(type, e, e); }
    public DamageSource(Holder<DamageType> type) { this(type, null, null, null); }

    public Entity m_7639_() { return getEntity(); }
    public Entity getEntity() { return causingEntity; }
    public Entity m_7640_() { return getDirectEntity(); }
    public Entity getDirectEntity() { return directEntity; }
    public boolean m_269014_() { return isIndirect(); }
    public boolean isIndirect() { return causingEntity != directEntity; }
    public Vec3 m_7270_() { return getSourcePosition(); }
    public Vec3 getSourcePosition() { return damageSourcePosition != null ? damageSourcePosition : directEntity != null ? directEntity.position() : null; }
    public Vec3 m_269181_() { return sourcePositionRaw(); }
    public Vec3 sourcePositionRaw() { return damageSourcePosition; }
    public String m_19385_() { return getMsgId(); }
    public String getMsgId() { return type().msgId(); }
    public boolean m_7986_() { return scalesWithDifficulty(); }
    public boolean scalesWithDifficulty() {
        return switch (type().scaling()) {
            case NEVER -> false;
            case WHEN_CAUSED_BY_LIVING_NON_PLAYER -> causingEntity instanceof LivingEntity && !(causingEntity instanceof Player);
            case ALWAYS -> true;
        };
    }
    public float m_19377_() { return getFoodExhaustion(); }
    public float getFoodExhaustion() { return type().exhaustion(); }
    public boolean m_19390_() { return isCreativePlayer(); }
    /**
     * Always false here, while the game returns true when the causing entity is a player in
     * creative (instant build) mode.
     */
    public boolean isCreativePlayer() { return false; }
    public boolean m_269533_(TagKey<DamageType> t) { return is(t); }
    public boolean is(TagKey<DamageType> t) { return type.is(t); }
    public boolean m_276093_(ResourceKey<DamageType> k) { return is(k); }
    public boolean is(ResourceKey<DamageType> k) { return type.is(k); }
    public DamageType m_269415_() { return type(); }
    public DamageType type() { return type.value(); }
    public Holder<DamageType> m_269150_() { return typeHolder(); }
    public Holder<DamageType> typeHolder() { return type; }
    public String toString() { return "DamageSource (" + type().msgId() + ")"; }
}
