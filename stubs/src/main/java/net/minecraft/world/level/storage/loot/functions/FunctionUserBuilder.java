// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder.
package net.minecraft.world.level.storage.loot.functions;

public interface FunctionUserBuilder<T extends FunctionUserBuilder<T>> {
    T m_79078_(LootItemFunction.Builder f);
    T m_79073_();
}
