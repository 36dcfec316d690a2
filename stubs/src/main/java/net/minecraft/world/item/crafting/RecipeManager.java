// Stand-in for the host class net.minecraft.world.item.crafting.RecipeManager.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();

    public RecipeManager() { }

    public void add(RecipeHolder<?> holder) { byName.put(holder.f_291676_(), holder); }
    public void m_44024_(Iterable<RecipeHolder<?>> holders) { byName.clear(); for (RecipeHolder<?> h : holders) add(h); }
    public Collection<RecipeHolder<?>> m_44051_() { return byName.values(); }
    public Optional<RecipeHolder<?>> m_44043_(ResourceLocation id) { return Optional.ofNullable(byName.get(id)); }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<RecipeHolder<T>> m_44013_(RecipeType<T> type) {
        List<RecipeHolder<T>> out = new ArrayList<>();
        for (RecipeHolder<?> h : byName.values()) if (Objects.equals(h.f_291008_().m_6671_(), type)) out.add((RecipeHolder<T>) h);
        return out;
    }

    public <C extends Container, T extends Recipe<C>> Optional<RecipeHolder<T>> m_44015_(RecipeType<T> type, C container, Level level) {
        for (RecipeHolder<T> h : m_44013_(type)) if (h.f_291008_().m_5818_(container, level)) return Optional.of(h);
        return Optional.empty();
    }

    /**
     * Matches stay in insertion order here, while Minecraft sorts them by the result item's
     * description id.
     */
    public <C extends Container, T extends Recipe<C>> List<T> m_44056_(RecipeType<T> type, C container, Level level) {
        List<T> out = new ArrayList<>();
        for (RecipeHolder<T> h : m_44013_(type)) if (h.f_291008_().m_5818_(container, level)) out.add(h.f_291008_());
        return out;
    }

    public <C extends Container, T extends Recipe<C>> NonNullList<net.minecraft.world.item.ItemStack> m_44069_(RecipeType<T> type, C container, Level level) {
        Optional<RecipeHolder<T>> h = m_44015_(type, container, level);
        if (h.isPresent()) return h.get().f_291008_().m_7457_(container);
        NonNullList<net.minecraft.world.item.ItemStack> out = NonNullList.m_122780_(container.m_6643_(), net.minecraft.world.item.ItemStack.EMPTY);
        for (int i = 0; i < out.size(); i++) out.set(i, container.m_8020_(i));
        return out;
    }
}
