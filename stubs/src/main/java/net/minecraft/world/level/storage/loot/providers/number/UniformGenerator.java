// Stand-in for the host class net.minecraft.world.level.storage.loot.providers.number.UniformGenerator.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.LootContext;

public class UniformGenerator implements NumberProvider {
    private final NumberProvider min;
    private final NumberProvider max;
    public UniformGenerator(NumberProvider min, NumberProvider max) { this.min = min; this.max = max; }
    public NumberProvider min() { return min; }
    public NumberProvider max() { return max; }
    public static UniformGenerator m_165780_(float min, float max) { return new UniformGenerator(ConstantValue.m_165692_(min), ConstantValue.m_165692_(max)); }
    public float m_142688_(LootContext context) {
        float a = min.m_142688_(context), b = max.m_142688_(context);
        return b <= a ? a : a + context.nextFloat() * (b - a);
    }
    public int m_142683_(LootContext context) {
        int a = min.m_142683_(context), b = max.m_142683_(context);
        return b <= a ? a : a + context.nextInt(b - a + 1);
    }
}
