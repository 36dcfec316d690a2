// Stand-in for the host class net.minecraft.world.entity.ai.attributes.AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifierById = new HashMap<>();
    private final Set<AttributeModifier> permanentModifiers = new HashSet<>();
    private double baseValue;
    private final Consumer<AttributeInstance> onDirty;

    public AttributeInstance(Attribute a, Consumer<AttributeInstance> onDirty) { this.attribute = a; this.onDirty = onDirty; this.baseValue = a.getDefaultValue(); }

    public Attribute m_22099_() { return getAttribute(); }
    public Attribute getAttribute() { return attribute; }
    public double m_22115_() { return getBaseValue(); }
    public double getBaseValue() { return baseValue; }
    public void m_22100_(double v) { setBaseValue(v); }
    public void setBaseValue(double v) { if (v != baseValue) { baseValue = v; onDirty.accept(this); } }
    public Set<AttributeModifier> m_22122_() { return getModifiers(); }
    public Set<AttributeModifier> getModifiers() { return Set.copyOf(modifierById.values()); }
    public AttributeModifier m_22111_(UUID id) { return getModifier(id); }
    public AttributeModifier getModifier(UUID id) { return modifierById.get(id); }
    public boolean m_22109_(AttributeModifier m) { return hasModifier(m); }
    public boolean hasModifier(AttributeModifier m) { return modifierById.get(m.getId()) != null; }
    public void m_22118_(AttributeModifier m) { addTransientModifier(m); }
    public void addTransientModifier(AttributeModifier m) {
        if (modifierById.putIfAbsent(m.getId(), m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        onDirty.accept(this);
    }
    public void m_22125_(AttributeModifier m) { addPermanentModifier(m); }
    public void addPermanentModifier(AttributeModifier m) { addTransientModifier(m); permanentModifiers.add(m); }
    public void m_22130_(AttributeModifier m) { removeModifier(m); }
    public void removeModifier(AttributeModifier m) { modifierById.remove(m.getId()); permanentModifiers.remove(m); onDirty.accept(this); }
    public void m_22120_(UUID id) { removeModifier(id); }
    public void removeModifier(UUID id) { AttributeModifier m = getModifier(id); if (m != null) removeModifier(m); }
    public boolean m_22127_(UUID id) { return removePermanentModifier(id); }
    public boolean removePermanentModifier(UUID id) { AttributeModifier m = getModifier(id); if (m != null && permanentModifiers.contains(m)) { removeModifier(m); return true; } return false; }
    public void m_22132_() { removeModifiers(); }
    public void removeModifiers() { for (AttributeModifier m : getModifiers()) removeModifier(m); }
    public double m_22135_() { return getValue(); }
    /**
     * Recomputes on every call, where the game caches the value and recalculates only after the
     * instance is marked dirty.
     */
    public double getValue() {
        double base = baseValue;
        for (AttributeModifier m : modifierById.values()) if (m.getOperation() == AttributeModifier.Operation.ADDITION) base += m.getAmount();
        double v = base;
        for (AttributeModifier m : modifierById.values()) if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) v += base * m.getAmount();
        for (AttributeModifier m : modifierById.values()) if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) v *= 1.0 + m.getAmount();
        return attribute.sanitizeValue(v);
    }
    public void m_22102_(AttributeInstance o) { replaceFrom(o); }
    public void replaceFrom(AttributeInstance o) { baseValue = o.baseValue; modifierById.clear(); modifierById.putAll(o.modifierById); permanentModifiers.clear(); permanentModifiers.addAll(o.permanentModifiers); onDirty.accept(this); }
}
