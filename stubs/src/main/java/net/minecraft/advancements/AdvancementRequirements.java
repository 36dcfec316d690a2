// Stand-in for the host class net.minecraft.advancements.AdvancementRequirements.
package net.minecraft.advancements;

import java.util.Collection;

public record AdvancementRequirements(String[][] f_291002_) {
    public static AdvancementRequirements m_295316_(Collection<String> names) { return new AdvancementRequirements(Strategy.f_291456_.m_15985_(names)); }
    public static AdvancementRequirements m_293779_(Collection<String> names) { return new AdvancementRequirements(Strategy.f_291394_.m_15985_(names)); }

    public interface Strategy {
        Strategy f_291394_ = names -> { String[][] r = new String[names.size()][]; int i = 0; for (String s : names) r[i++] = new String[]{s}; return r; };
        Strategy f_291456_ = names -> new String[][]{names.toArray(new String[0])};
        String[][] m_15985_(Collection<String> names);
    }
}
