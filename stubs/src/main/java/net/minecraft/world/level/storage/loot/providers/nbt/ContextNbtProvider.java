// Stand-in for the host class net.minecraft.world.level.storage.loot.providers.nbt.ContextNbtProvider.
package net.minecraft.world.level.storage.loot.providers.nbt;

import net.minecraft.nbt.Tag;
import net.minecraft.world.level.storage.loot.LootContext;

public class ContextNbtProvider {
    public static final ContextNbtProvider f_165562_ = new ContextNbtProvider("block_entity");
    private final String target;
    ContextNbtProvider(String target) { this.target = target; }
    public String target() { return target; }
    public Tag m_142301_(LootContext context) {
        net.minecraft.world.level.block.entity.BlockEntity be = context.m_78953_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81462_);
        return be == null ? null : be.m_187482_();
    }
}
