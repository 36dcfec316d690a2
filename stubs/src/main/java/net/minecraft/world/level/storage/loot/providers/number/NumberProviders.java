// Stand-in for the host class net.minecraft.world.level.storage.loot.providers.number.NumberProviders.
package net.minecraft.world.level.storage.loot.providers.number;

import com.mojang.serialization.Codec;

public class NumberProviders {
    public static final Codec<NumberProvider> f_291751_ = net.minecraft.world.level.levelgen.StandInCodecs.unsupported("NumberProvider");
}
