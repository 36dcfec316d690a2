// Stand-in for the host class net.minecraftforge.client.ChunkRenderTypeSet.
package net.minecraftforge.client;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.client.renderer.RenderType;

public final class ChunkRenderTypeSet implements Iterable<RenderType> {
    private final Set<RenderType> types;

    private ChunkRenderTypeSet(Set<RenderType> types) { this.types = types; }

    public static ChunkRenderTypeSet none() { return new ChunkRenderTypeSet(Set.of()); }
    public static ChunkRenderTypeSet all() { return of(RenderType.m_110506_()); }
    public static ChunkRenderTypeSet of(RenderType... types) { return of(List.of(types)); }
    /**
     * Iteration follows the given order, duplicates dropped; the game's set iterates in chunk
     * layer order.
     */
    public static ChunkRenderTypeSet of(java.util.Collection<RenderType> types) { return new ChunkRenderTypeSet(new LinkedHashSet<>(types)); }

    public boolean isEmpty() { return types.isEmpty(); }
    public boolean contains(RenderType t) { return types.contains(t); }
    public List<RenderType> asList() { return List.copyOf(types); }
    @Override public Iterator<RenderType> iterator() { return types.iterator(); }
}
