// Stand-in for the host class net.minecraft.world.entity.ai.attributes.AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class AttributeSupplier {
    private final Map<Attribute, AttributeInstance> instances;

    public AttributeSupplier(Map<Attribute, AttributeInstance> m) { this.instances = Map.copyOf(m); }

    private AttributeInstance getAttributeInstance(Attribute a) { return instances.get(a); }
    public double m_22245_(Attribute a) { return getValue(a); }
    /**
     * A missing attribute gives 0.0 here, and likewise in getBaseValue, where the game's supplier
     * throws IllegalArgumentException.
     */
    public double getValue(Attribute a) { AttributeInstance i = getAttributeInstance(a); return i == null ? 0.0 : i.getValue(); }
    public double m_22253_(Attribute a) { return getBaseValue(a); }
    public double getBaseValue(Attribute a) { AttributeInstance i = getAttributeInstance(a); return i == null ? 0.0 : i.getBaseValue(); }
    public AttributeInstance m_22250_(Attribute a, Consumer<AttributeInstance> dirty) { return createInstance(dirty, a); }
    public AttributeInstance createInstance(Consumer<AttributeInstance> dirty, Attribute a) {
        AttributeInstance i = getAttributeInstance(a);
        if (i == null) return null;
        AttributeInstance n = new AttributeInstance(a, dirty);
        n.replaceFrom(i);
        return n;
    }
    public boolean m_22258_(Attribute a) { return hasAttribute(a); }
    public boolean hasAttribute(Attribute a) { return instances.containsKey(a); }
    public static Builder m_22244_() { return builder(); }
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, AttributeInstance> builder = new HashMap<>();

        public Builder() { }
        public Builder(AttributeSupplier s) { builder.putAll(s.instances); }

        /**
         * Instances are never frozen here, so they stay changeable after build; the game's builder
         * locks them and throws on later changes.
         */
        private AttributeInstance create(Attribute a) { AttributeInstance i = new AttributeInstance(a, x -> { }); builder.put(a, i); return i; }
        public Builder m_22266_(Attribute a) { return add(a); }
        public Builder add(Attribute a) { create(a); return this; }
        public Builder m_22268_(Attribute a, double v) { return add(a, v); }
        public Builder add(Attribute a, double v) { create(a).setBaseValue(v); return this; }
        public AttributeSupplier m_22265_() { return build(); }
        public AttributeSupplier build() { return new AttributeSupplier(builder); }
        public boolean hasAttribute(Attribute a) { return builder.containsKey(a); }
        public void combine(Builder o) { builder.putAll(o.builder); }
    }
}
