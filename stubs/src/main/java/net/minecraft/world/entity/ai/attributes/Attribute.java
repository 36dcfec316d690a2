// Stand-in for the host class net.minecraft.world.entity.ai.attributes.Attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;
    private boolean syncable;
    private final String descriptionId;

    protected Attribute(String id, double def) { this.defaultValue = def; this.descriptionId = id; }

    public double m_22082_() { return getDefaultValue(); }
    public double getDefaultValue() { return defaultValue; }
    public boolean m_22086_() { return isClientSyncable(); }
    public boolean isClientSyncable() { return syncable; }
    public Attribute m_22084_(boolean b) { return setSyncable(b); }
    public Attribute setSyncable(boolean b) { syncable = b; return this; }
    public double m_6740_(double v) { return sanitizeValue(v); }
    public double sanitizeValue(double v) { return v; }
    public String m_22087_() { return getDescriptionId(); }
    public String getDescriptionId() { return descriptionId; }
}
