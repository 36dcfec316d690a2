// Stand-in for the host class net.minecraft.world.level.storage.loot.providers.number.NumberProvider.
package net.minecraft.world.level.storage.loot.providers.number;

import java.util.Set;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public interface NumberProvider {
    float m_142688_(LootContext context);
    default int m_142683_(LootContext context) { return Math.round(m_142688_(context)); }
    default Set<LootContextParam<?>> m_6231_() { return Set.of(); }
}
