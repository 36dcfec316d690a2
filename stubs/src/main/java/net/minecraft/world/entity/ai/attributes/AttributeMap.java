// Stand-in for the host class net.minecraft.world.entity.ai.attributes.AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier s) { this.supplier = s; }

    public AttributeInstance m_22146_(Attribute a) { return getInstance(a); }
    /**
     * Each instance gets a do-nothing dirty callback here, so changes are not recorded; the game's
     * map collects changed client-syncable attributes for syncing.
     */
    public AttributeInstance getInstance(Attribute a) { return attributes.computeIfAbsent(a, k -> supplier.m_22250_(k, i -> { })); }
    public boolean m_22171_(Attribute a) { return hasAttribute(a); }
    public boolean hasAttribute(Attribute a) { return attributes.get(a) != null || supplier.m_22258_(a); }
    public double m_22181_(Attribute a) { return getValue(a); }
    public double getValue(Attribute a) { AttributeInstance i = attributes.get(a); return i != null ? i.getValue() : supplier.m_22245_(a); }
    public double m_22185_(Attribute a) { return getBaseValue(a); }
    public double getBaseValue(Attribute a) { AttributeInstance i = attributes.get(a); return i != null ? i.getBaseValue() : supplier.m_22253_(a); }
    public void m_22159_(AttributeMap o) { assignValues(o); }
    public void assignValues(AttributeMap o) { o.attributes.values().forEach(i -> { AttributeInstance m = getInstance(i.getAttribute()); if (m != null) m.replaceFrom(i); }); }
}
