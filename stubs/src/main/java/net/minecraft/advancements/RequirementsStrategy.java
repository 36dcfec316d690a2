// Stand-in for the host class net.minecraft.advancements.RequirementsStrategy.
package net.minecraft.advancements;

import java.util.Collection;

public interface RequirementsStrategy {
    RequirementsStrategy f_15978_ = names -> { String[][] r = new String[names.size()][]; int i = 0; for (String s : names) r[i++] = new String[]{s}; return r; };
    RequirementsStrategy f_15979_ = names -> new String[][]{names.toArray(new String[0])};
    String[][] m_15985_(Collection<String> names);
}
