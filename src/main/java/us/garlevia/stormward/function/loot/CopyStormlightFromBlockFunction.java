/*
 * Loot function that copies stored stormlight from NBT in the loot context onto the dropped item.
 * It reads the context tag, takes its "Stormlight" compound and hands that to the item's
 * stormlight capability to deserialize. Its codec carries only the shared loot conditions, and its
 * type comes from the loot function registry.
 */
package us.garlevia.stormward.function.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.nbt.ContextNbtProvider;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.StormwardCapabilities;

public class CopyStormlightFromBlockFunction extends LootItemConditionalFunction {
    public static final Codec<CopyStormlightFromBlockFunction> CODEC = RecordCodecBuilder.create((instance) -> {
        return m_294820_(instance).apply(instance, CopyStormlightFromBlockFunction::new);
    });

    protected CopyStormlightFromBlockFunction(List<LootItemCondition> pPredicates) {
        super(pPredicates);
    }

    public @NotNull LootItemFunctionType m_7162_() {
        return StormwardLootItemFunctions.COPY_STORMLIGHT.get();
    }

    protected @NotNull ItemStack m_7372_(@NotNull ItemStack pStack, @NotNull LootContext pContext) {
        // If the provider yields no tag or a tag that is not a compound, the stack is returned
        // unchanged. The same holds when the stack lacks the stormlight capability.
        Tag tag = ContextNbtProvider.f_165562_.m_142301_(pContext);

        if (tag instanceof CompoundTag tagCompound) {
            CompoundTag stormlightTag = tagCompound.m_128469_("Stormlight");
            pStack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent((stormlightStorage) -> {
                stormlightStorage.deserializeNBT(stormlightTag);
            });
        }

        return pStack;
    }

    @SuppressWarnings("unused")
    public static Builder<?> copy() {
        return m_80683_(CopyStormlightFromBlockFunction::new);
    }
}
