// Stand-in for the host class net.minecraft.world.entity.ai.sensing.Sensing.
package net.minecraft.world.entity.ai.sensing;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;
    private final IntOpenHashSet seen = new IntOpenHashSet();
    private final IntOpenHashSet unseen = new IntOpenHashSet();

    public Sensing(Mob mob) { this.mob = mob; }

    public void m_26789_() { tick(); }
    public void tick() { seen.clear(); unseen.clear(); }
    public boolean m_148306_(Entity e) { return hasLineOfSight(e); }
    public boolean hasLineOfSight(Entity e) {
        int id = e.getId();
        if (seen.contains(id)) return true;
        if (unseen.contains(id)) return false;
        boolean b = mob.hasLineOfSight(e);
        if (b) seen.add(id); else unseen.add(id);
        return b;
    }
}
