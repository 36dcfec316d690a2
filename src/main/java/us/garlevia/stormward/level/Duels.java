/*
 * Keeps the duels of one server level as saved data, keyed by integer id. get returns the data
 * stored under NAME, built either empty or from a tag through load, and m_7176_ writes back the
 * same NextAvailableID and Duels keys. onTickLevel calls tick at the END phase of each server
 * level tick; tick removes stopped duels and ticks the rest. startDuel adds a duel only when none
 * is already registered at that arena center.
 */
package us.garlevia.stormward.level;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.TickEvent;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.duel.Duel;

public class Duels extends SavedData
{
    public static final String NAME = "duels";

    /**
     * Keys always equal the stored Duel's getId, both in load and in startDuel.
     */
    private final Map<Integer, Duel> duelMap = Maps.newHashMap();
    private final ServerLevel level;
    /**
     * Starts at 1, but getUniqueId increments before returning, so the first new duel gets id 2;
     * load replaces it with the saved counter.
     */
    private int nextAvailableID;
    /**
     * Not saved, so the 200-tick cycle starts over after each load.
     */
    private int tick;

    public static SavedData.Factory<Duels> factory(ServerLevel pLevel) {
        return new SavedData.Factory<>(() -> new Duels(pLevel), compoundTag -> Duels.load(pLevel, compoundTag), DataFixTypes.LEVEL);
    }

    public Duels(ServerLevel pLevel) {
        this.level = pLevel;
        this.nextAvailableID = 1;
        this.m_77762_();
    }

    public static Duels get(ServerLevel pLevel) {
        return pLevel.m_8895_().m_164861_(Duels.factory(pLevel), NAME);
    }

    public static Duels load(ServerLevel pLevel, CompoundTag pTag) {
        Duels duels = new Duels(pLevel);

        duels.nextAvailableID = pTag.m_128451_("NextAvailableID");

        ListTag duelsTag = pTag.m_128437_("Duels", 10);
        for (int i = 0; i < duelsTag.size(); ++i) {
            CompoundTag duelTag = duelsTag.m_128728_(i);
            Duel duel = new Duel(pLevel, duelTag);
            duels.duelMap.put(duel.getId(), duel);
        }

        return duels;
    }

    @NotNull
    public CompoundTag m_7176_(CompoundTag pCompoundTag) {
        pCompoundTag.m_128405_("NextAvailableID", this.nextAvailableID);

        ListTag listTag = new ListTag();
        // Each duel writes into its own wrapper tag, one list element per duel, matching the
        // per-element Duel constructor used in load.
        for (Duel dim : this.duelMap.values()) {
            CompoundTag wrapper = new CompoundTag();
            dim.save(wrapper);
            listTag.add(wrapper);
        }
        pCompoundTag.m_128365_("Duels", listTag);

        return pCompoundTag;
    }

    public Duel getById(int pId) { return this.duelMap.get(pId); }

    /**
     * Linear scan that returns the first duel whose arena center equals pPos, or null; HashMap
     * order decides which one is found if several share a center.
     */
    public Duel getByPos(BlockPos pPos) {
        for (Duel duel : this.duelMap.values()) {
            if (duel.getArenaCenter().equals(pPos)) {
                return duel;
            }
        }
        return null;
    }

    @SuppressWarnings("unused")
    public static void onTickLevel(TickEvent.LevelTickEvent event) {
        // Runs only at the END phase and only for server levels.
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel) {
            Duels.get((ServerLevel) event.level).tick();
        }
    }

    public void tick() {
        // The explicit iterator allows removal while iterating; removing through the map inside a
        // for-each loop would throw ConcurrentModificationException.
        Iterator<Duel> iterator = this.duelMap.values().iterator();
        while (iterator.hasNext()) {
            Duel duel = iterator.next();
            if (duel.isStopped()) {
                iterator.remove();
                this.m_77762_();
            } else {
                duel.tick();
            }
        }
        ++this.tick;
        // Calls m_77762_ on every 200th tick (200, 400, ...) in addition to the call made on each
        // removal.
        if (this.tick % 200 == 0) {
            this.m_77762_();
        }
    }

    public void startDuel(BlockPos pArenaCenter) {
        Duel duel = this.getOrCreateDuel(pArenaCenter);
        // The key is missing only for a newly built duel, so calling startDuel twice with the same
        // center registers one duel; each new duel uses up one id.
        if (!this.duelMap.containsKey(duel.getId())) {
            this.duelMap.put(duel.getId(), duel);
            this.m_77762_();
        }
    }

    private Duel getOrCreateDuel(BlockPos pArenaCenter) {
        Duel duel = this.getByPos(pArenaCenter);
        return duel != null ? duel : new Duel(this.getUniqueId(), this.level, pArenaCenter);
    }

    private int getUniqueId() { return ++this.nextAvailableID; }
}
