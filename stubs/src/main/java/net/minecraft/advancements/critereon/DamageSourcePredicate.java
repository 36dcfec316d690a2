// Stand-in for the host class net.minecraft.advancements.critereon.DamageSourcePredicate.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.damagesource.DamageType;

public class DamageSourcePredicate {
    public static final DamageSourcePredicate f_25420_ = new Builder().m_25476_();
    private final List<TagPredicate<DamageType>> tags;
    private final EntityPredicate directEntity;
    private final EntityPredicate sourceEntity;
    public DamageSourcePredicate(List<TagPredicate<DamageType>> tags, EntityPredicate directEntity, EntityPredicate sourceEntity) {
        this.tags = tags; this.directEntity = directEntity; this.sourceEntity = sourceEntity;
    }
    public List<TagPredicate<DamageType>> tags() { return tags; }
    public EntityPredicate directEntity() { return directEntity; }
    public EntityPredicate sourceEntity() { return sourceEntity; }

    public static class Builder {
        private final List<TagPredicate<DamageType>> tags = new ArrayList<>();
        private EntityPredicate directEntity = EntityPredicate.f_36550_;
        private EntityPredicate sourceEntity = EntityPredicate.f_36550_;
        public static Builder m_25471_() { return new Builder(); }
        public Builder m_269507_(TagPredicate<DamageType> t) { tags.add(t); return this; }
        public Builder m_25472_(EntityPredicate.Builder b) { this.directEntity = b.m_36662_(); return this; }
        public Builder m_25474_(EntityPredicate e) { this.directEntity = e; return this; }
        public Builder m_148229_(EntityPredicate.Builder b) { this.sourceEntity = b.m_36662_(); return this; }
        public DamageSourcePredicate m_25476_() { return new DamageSourcePredicate(new ArrayList<>(tags), directEntity, sourceEntity); }
    }
}
