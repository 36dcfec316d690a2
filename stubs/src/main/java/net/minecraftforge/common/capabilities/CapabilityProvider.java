// Stand-in for the host class net.minecraftforge.common.capabilities.CapabilityProvider.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean valid = true;
    private boolean gathered;

    protected CapabilityProvider(Class<B> baseClass) {
        this.baseClass = baseClass;
    }

    /**
     * isLazy is ignored in this stub, unlike Forge, where it alone decides whether gathering waits
     * for first use.
     */
    protected CapabilityProvider(Class<B> baseClass, boolean isLazy) {
        this.baseClass = baseClass;
    }

    protected final void gatherCapabilities() {
        gatherCapabilities((ICapabilityProvider) null);
    }

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities(ICapabilityProvider parent) {
        if (gathered) return;
        gathered = true;
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps.clear();
        if (parent != null) caps.put(null, parent);
        caps.putAll(event.getCapabilities());
        listeners.addAll(event.getListeners());
    }

    // Providers whose constructor did not gather attach their capabilities on first use.
    private void gatherIfNeeded() {
        if (!gathered) gatherCapabilities((ICapabilityProvider) null);
    }

    public Map<ResourceLocation, ICapabilityProvider> getAttachedCapabilities() {
        gatherIfNeeded();
        return caps;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final CompoundTag serializeCaps() {
        gatherIfNeeded();
        CompoundTag tag = new CompoundTag();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet()) {
            if (e.getValue() instanceof INBTSerializable s) tag.m_128365_(nameOf(e.getKey()), s.serializeNBT());
        }
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final void deserializeCaps(CompoundTag tag) {
        gatherIfNeeded();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet()) {
            if (!(e.getValue() instanceof INBTSerializable s)) continue;
            Tag value = tag.m_128423_(nameOf(e.getKey()));
            if (value != null) s.deserializeNBT(value);
        }
    }

    // The parent provider (an item's own capabilities) is written under "Parent", the attached ones under their ids.
    private static String nameOf(ResourceLocation id) {
        return id == null ? "Parent" : id.toString();
    }

    // Compatible: the same capabilities, holding the same data.
    public boolean areCapsCompatible(CapabilityProvider<B> other) {
        return getAttachedCapabilities().keySet().equals(other.getAttachedCapabilities().keySet()) && serializeCaps().equals(other.serializeCaps());
    }

    public void invalidateCaps() {
        gatherIfNeeded();
        valid = false;
        for (Runnable r : listeners) r.run();
    }

    public void reviveCaps() {
        valid = true;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!valid) return LazyOptional.empty();
        gatherIfNeeded();
        for (ICapabilityProvider p : caps.values()) {
            LazyOptional<T> r = p.getCapability(cap, side);
            if (r.isPresent()) return r;
        }
        return LazyOptional.empty();
    }
}
