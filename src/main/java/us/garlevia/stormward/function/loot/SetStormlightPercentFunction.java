/*
 * Loot function that fills an item's stormlight capability to a fraction of its maximum. The
 * fraction comes from a number provider stored under "percent", alongside the usual loot
 * conditions. The provider is evaluated on each application, and its required context parameters
 * are reported so that loot table validation checks them.
 */
package us.garlevia.stormward.function.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Set;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.NumberProviders;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.StormwardCapabilities;

public class SetStormlightPercentFunction extends LootItemConditionalFunction {
    public static final Codec<SetStormlightPercentFunction> CODEC = RecordCodecBuilder.create((builder) -> {
        return m_294820_(builder).and(NumberProviders.f_291751_.fieldOf("percent").forGetter((function) -> {
            return function.percent;
        })).apply(builder, SetStormlightPercentFunction::new);
    });
    /**
     * The fraction as a number provider; as the multiplication below shows, 1.0 means full and 0.5
     * means half, not 100 and 50.
     */
    private final NumberProvider percent;

    public SetStormlightPercentFunction(List<LootItemCondition> p_300823_, NumberProvider p_165428_) {
        super(p_300823_);
        this.percent = p_165428_;
    }


    @NotNull
    public LootItemFunctionType m_7162_() {
        return StormwardLootItemFunctions.SET_STORMLIGHT_PERCENT.get();
    }

    @NotNull
    public Set<LootContextParam<?>> m_6231_() {
        return this.percent.m_6231_();
    }

    @NotNull
    public ItemStack m_7372_(ItemStack pStack, @NotNull LootContext pContext) {
        pStack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent((storage) -> {
            // The product is cast to int, truncating toward zero: max 1000 with 0.25 gives 250,
            // and max 100 with 0.3333 gives 33. Stacks without the capability are untouched.
            storage.setStormlight((int) (storage.getMaxStormlight() * percent.m_142688_(pContext)));
        });

        return pStack;
    }

    @SuppressWarnings("unused")
    public static Builder<?> setPercent(NumberProvider pStormlightPercent) {
        return m_80683_((list) -> {
            return new SetStormlightPercentFunction(list, pStormlightPercent);
        });
    }
}
