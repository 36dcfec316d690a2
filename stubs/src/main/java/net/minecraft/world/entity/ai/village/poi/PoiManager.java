// Stand-in for the host class net.minecraft.world.entity.ai.village.poi.PoiManager.
package net.minecraft.world.entity.ai.village.poi;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;

public class PoiManager {
    private final Map<BlockPos, Holder<PoiType>> records = new HashMap<>();
    // How many more may claim each point (its type's tickets at first).
    private final Map<BlockPos, Integer> freeTickets = new HashMap<>();

    public void m_217919_(BlockPos p, Holder<PoiType> t) { add(p, t); }
    public void add(BlockPos p, Holder<PoiType> t) { records.put(p.m_7949_(), t); freeTickets.put(p.m_7949_(), t.get().maxTickets()); }
    public void m_27079_(BlockPos p) { remove(p); }
    public void remove(BlockPos p) { records.remove(p); freeTickets.remove(p); }
    /** Claims the nearest point within range whose type matches and that has a ticket free. */
    public Optional<BlockPos> take(Predicate<Holder<PoiType>> t, BlockPos c, int r) {
        Optional<BlockPos> p = findClosest(t, c, r, Occupancy.HAS_SPACE);
        p.ifPresent(pos -> freeTickets.merge(pos, -1, Integer::sum));
        return p;
    }
    public Optional<Holder<PoiType>> m_27177_(BlockPos p) { return getType(p); }
    public Optional<Holder<PoiType>> getType(BlockPos p) { return Optional.ofNullable(records.get(p)); }
    public boolean m_217874_(BlockPos p, Predicate<Holder<PoiType>> t) { return existsAtPosition(t, p); }
    public boolean existsAtPosition(Predicate<Holder<PoiType>> t, BlockPos p) { Holder<PoiType> h = records.get(p); return h != null && t.test(h); }
    public Optional<BlockPos> m_27186_(Predicate<Holder<PoiType>> t, Predicate<BlockPos> p, BlockPos c, int r, Occupancy o) { return findClosest(t, p, c, r, o); }
    /**
     * Chooses the closest point before applying the position filter, so a farther passing point
     * yields empty; Minecraft filters first.
     */
    public Optional<BlockPos> findClosest(Predicate<Holder<PoiType>> t, Predicate<BlockPos> p, BlockPos c, int r, Occupancy o) { return findClosest(h -> t.test(h), c, r, o).filter(p); }
    public Optional<BlockPos> m_27186_(Predicate<Holder<PoiType>> t, BlockPos c, int r, Occupancy o) { return findClosest(t, c, r, o); }
    public Optional<BlockPos> findClosest(Predicate<Holder<PoiType>> t, BlockPos c, int r, Occupancy o) {
        BlockPos best = null; double bd = Double.MAX_VALUE; double rr = (double) r * r;
        for (Map.Entry<BlockPos, Holder<PoiType>> en : records.entrySet()) {
            if (!t.test(en.getValue()) || !o.test.test(freeTickets.get(en.getKey()), en.getValue().get().maxTickets())) continue;
            double d = en.getKey().m_123331_(c);
            if (d <= rr && d < bd) { bd = d; best = en.getKey(); }
        }
        return Optional.ofNullable(best);
    }

    public enum Occupancy {
        HAS_SPACE((free, max) -> free > 0), IS_OCCUPIED((free, max) -> free < max), ANY((free, max) -> true);
        final java.util.function.BiPredicate<Integer, Integer> test;
        Occupancy(java.util.function.BiPredicate<Integer, Integer> test) { this.test = test; }
    }
}
