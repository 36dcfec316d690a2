// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.LootItemFunctionType.
package net.minecraft.world.level.storage.loot.functions;

import com.mojang.serialization.Codec;

public class LootItemFunctionType {
    private final Codec<? extends LootItemFunction> codec;
    public LootItemFunctionType(Codec<? extends LootItemFunction> codec) { this.codec = codec; }
    public Codec<? extends LootItemFunction> f_291838_() { return codec; }
    public Codec<? extends LootItemFunction> codec() { return codec; }
}
