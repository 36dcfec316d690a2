// Stand-in for the host class net.minecraft.world.level.storage.loot.providers.number.ConstantValue.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.LootContext;

public class ConstantValue implements NumberProvider {
    private final float value;
    public ConstantValue(float value) { this.value = value; }
    public float value() { return value; }
    public float m_142688_(LootContext context) { return value; }
    public static ConstantValue m_165692_(float value) { return new ConstantValue(value); }
}
