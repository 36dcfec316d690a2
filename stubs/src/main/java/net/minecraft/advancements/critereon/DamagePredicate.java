// Stand-in for the host class net.minecraft.advancements.critereon.DamagePredicate.
package net.minecraft.advancements.critereon;

public class DamagePredicate {
    public static final DamagePredicate f_24902_ = new Builder().m_24938_();
    private final MinMaxBounds.Doubles dealt;
    private final MinMaxBounds.Doubles taken;
    private final EntityPredicate source;
    private final Boolean blocked;
    private final DamageSourcePredicate type;
    public DamagePredicate(MinMaxBounds.Doubles dealt, MinMaxBounds.Doubles taken, EntityPredicate source, Boolean blocked, DamageSourcePredicate type) {
        this.dealt = dealt; this.taken = taken; this.source = source; this.blocked = blocked; this.type = type;
    }
    public DamageSourcePredicate type() { return type; }

    public static class Builder {
        private MinMaxBounds.Doubles dealt = MinMaxBounds.Doubles.f_154779_;
        private MinMaxBounds.Doubles taken = MinMaxBounds.Doubles.f_154779_;
        private EntityPredicate source = EntityPredicate.f_36550_;
        private Boolean blocked;
        private DamageSourcePredicate type = DamageSourcePredicate.f_25420_;
        public static Builder m_24931_() { return new Builder(); }
        public Builder m_148145_(MinMaxBounds.Doubles d) { this.dealt = d; return this; }
        public Builder m_148147_(MinMaxBounds.Doubles t) { this.taken = t; return this; }
        public Builder m_24935_(EntityPredicate s) { this.source = s; return this; }
        public Builder m_24933_(Boolean b) { this.blocked = b; return this; }
        public Builder m_148143_(DamageSourcePredicate t) { this.type = t; return this; }
        public Builder m_24932_(DamageSourcePredicate.Builder t) { this.type = t.m_25476_(); return this; }
        public DamagePredicate m_24938_() { return new DamagePredicate(dealt, taken, source, blocked, type); }
    }
}
