// Stand-in for the host class net.minecraft.world.item.CreativeModeTab.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final List<ItemStack> displayItems = new ArrayList<>();
    private final List<ItemStack> searchItems = new ArrayList<>();
    private ItemStack iconItemStack;

    CreativeModeTab(Component displayName, Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
        this.displayName = displayName;
        this.iconGenerator = icon;
        this.displayItemsGenerator = generator;
    }

    public static Builder builder() { return new Builder(); }

    public Component m_40786_() { return displayName; }
    public ItemStack m_40787_() { if (iconItemStack == null) iconItemStack = iconGenerator.get(); return iconItemStack; }
    public Collection<ItemStack> m_260957_() { return displayItems; }
    public Collection<ItemStack> m_261235_() { return searchItems; }
    public boolean m_261214_() { return !displayItems.isEmpty(); }

    // Builds the tab's contents: its own generator's entries, then what the mods add to it in BuildCreativeModeTabContentsEvent
    // on the mod bus; stacks of the same item and tag are one entry.
    public void m_269498_(ItemDisplayParameters params) {
        net.minecraftforge.common.util.MutableHashedLinkedMap<ItemStack, TabVisibility> entries = new net.minecraftforge.common.util.MutableHashedLinkedMap<>(
                new net.minecraftforge.common.util.MutableHashedLinkedMap.Strategy<ItemStack>() {
                    @Override public int hashCode(ItemStack s) { return java.util.Objects.hash(s.m_41720_(), s.m_41783_()); }
                    @Override public boolean equals(ItemStack a, ItemStack b) { return ItemStack.m_150942_(a, b); }
                });
        // Entries go into the map unchecked; the game throws on a count other than 1 or a stack
        // repeated outside the search tab.
        if (displayItemsGenerator != null) displayItemsGenerator.m_257865_(params, entries::put);
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.RegistryManager.<CreativeModeTab>forName(net.minecraft.core.registries.Registries.f_279569_.location()).getKey(this);
        net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus().post(new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(this,
                id != null ? net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.f_279569_, id) : null, entries));
        displayItems.clear();
        searchItems.clear();
        for (java.util.Map.Entry<ItemStack, TabVisibility> e : entries) {
            if (e.getValue() != TabVisibility.SEARCH_TAB_ONLY) displayItems.add(e.getKey());
            if (e.getValue() != TabVisibility.PARENT_TAB_ONLY) searchItems.add(e.getKey());
        }
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
    }

    @FunctionalInterface
    public interface Output {
        void m_246267_(ItemStack stack, TabVisibility visibility);

        default void m_246342_(ItemStack stack) { m_246267_(stack, TabVisibility.PARENT_AND_SEARCH_TABS); }
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
        default void m_246601_(Collection<ItemStack> stacks) { for (ItemStack s : stacks) m_246342_(s); }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters params, Output output);
    }

    public record ItemDisplayParameters(FeatureFlagSet f_268709_, boolean f_268429_, HolderLookup.Provider f_268485_) {
    }

    public static class Builder {
        /**
         * Stays null unless set; the game's builder starts with empty text.
         */
        private Component displayName;
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator displayItemsGenerator = (p, o) -> { };

        public Builder m_257941_(Component title) { this.displayName = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { this.iconGenerator = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.displayItemsGenerator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(displayName, iconGenerator, displayItemsGenerator); }
    }
}
