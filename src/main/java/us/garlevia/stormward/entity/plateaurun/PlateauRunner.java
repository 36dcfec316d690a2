/*
 * Shared base for mobs that belong to a plateau run, a group of mobs linked to a run object kept
 * in PlateauRuns and looked up by id. Run membership and an extractor role are held in fields,
 * while the celebrating and gemheart-extraction states are synced booleans. On save only the run's
 * id is written; on load it is resolved again and the mob re-registers with the run as a plain mob
 * plus its shardbearer or extractor role. On death the mob leaves its run and records the killer
 * as a participant, or, outside any run, may give or raise an omen effect on the killing player.
 */
package us.garlevia.stormward.entity.plateaurun;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.command.StormwardGameRules;
import us.garlevia.stormward.entity.shardbearer.Shardbearer;
import us.garlevia.stormward.level.PlateauRuns;
import us.garlevia.stormward.particle.StormwardParticles;

public class PlateauRunner extends Shardbearer {

    /**
     * The omen roll passes only when a random int below this bound comes up zero, so with 50 about
     * one qualifying kill in fifty grants the effect.
     */
    private static final int OMEN_CHANCE = 50;

    /**
     * Read each tick to decide whether to emit stormlight particles around the mob.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_EXTRACTING_GEMHEART = SynchedEntityData.m_135353_(PlateauRunner.class, EntityDataSerializers.f_135035_);
    protected static final EntityDataAccessor<Boolean> DATA_IS_CELEBRATING = SynchedEntityData.m_135353_(PlateauRunner.class, EntityDataSerializers.f_135035_);

    /**
     * Never saved as an object: m_7380_ writes its id and m_7378_ looks the run up again through
     * PlateauRuns.
     */
    protected PlateauRun plateauRun;
    /**
     * Saved under "Extractor"; on load a mob that is also a shardbearer registers with the run
     * only as shardbearer.
     */
    protected boolean extractor;

    protected PlateauRunner(EntityType<? extends PlateauRunner> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8097_() {
        // The superclass entries are defined first, then both flags are added with a starting
        // value of false.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_IS_EXTRACTING_GEMHEART, false);
        this.f_19804_.m_135372_(DATA_IS_CELEBRATING, false);
    }


    public void setCurrentPlateauRun(@Nullable PlateauRun pPlateauRun) {
        this.plateauRun = pPlateauRun;
    }

    @Nullable public PlateauRun getCurrentPlateauRun() {
        return this.plateauRun;
    }

    public boolean hasActivePlateauRun() {
        // A mob tied to a run that is no longer active counts as having no active run.
        return this.getCurrentPlateauRun() != null && this.getCurrentPlateauRun().isActive();
    }


    public boolean canBeExtractor() { return !this.isShardbearer(); }

    public void setExtractor(boolean pExtractor) {
        this.extractor = pExtractor;
    }

    public boolean isExtractor() {
        return this.extractor;
    }


    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("Extractor", this.extractor);
        // With no run the key is left out, so loading finds no "PlateauRunId" and leaves the mob
        // outside any run.
        if (this.plateauRun != null) {
            pCompound.m_128405_("PlateauRunId", this.plateauRun.getId());
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.extractor = pCompound.m_128471_("Extractor");
        // 3 is the NBT int tag type, so a missing key or one stored with another type skips the
        // whole run lookup.
        if (pCompound.m_128425_("PlateauRunId", 3)) {
            // Outside a ServerLevel the field keeps whatever value it had, since runs are only
            // stored server side.
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                this.plateauRun = PlateauRuns.get(serverLevel).get(pCompound.m_128451_("PlateauRunId"));
            }
            // If the saved id matches no run the lookup gives nothing to re-register with and the
            // mob stays unlinked.
            if (this.plateauRun != null) {
                this.plateauRun.addMob(this);
                // The role checks run in order, so the shardbearer role wins over the extractor
                // flag.
                if (this.isShardbearer()) {
                    this.plateauRun.setShardbearer(this);
                } else if (this.isExtractor()) {
                    this.plateauRun.setExtractor(this);
                }
            }
        }
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        // Only about one call in four, chosen by a random int below 4 being zero, spawns a
        // particle, and never while the mob is dead.
        if (this.isExtractingGemheart() && !this.m_21224_() && this.f_19796_.m_188503_(4) == 0) {
            // Each coordinate is shifted by (r - 0.5) * 2 for r in [0, 1), so r = 0.75 places the
            // particle 0.5 blocks off on that axis, within a 2-block cube around the mob.
            double d0 = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 2;
            double d1 = this.m_20188_()  + (this.f_19796_.m_188500_() - 0.5) * 2;
            double d2 = this.m_20189_()  + (this.f_19796_.m_188500_() - 0.5) * 2;
            // Each velocity part is 0.01 * (random * 2 - 1), a slow drift of at most 0.01 per
            // axis.
            this.m_9236_().m_7106_(StormwardParticles.STORMLIGHT.get(), d0, d1, d2, 0.01d * (Math.random() * 2 - 1), 0.01d * (Math.random() * 2 - 1), 0.01d * (Math.random() * 2 - 1));
        }

    }


    /* Plateau Runs / Omens */

    @Override
    public void m_6667_(@NotNull DamageSource pDamageSource) {
        // Run bookkeeping, advancements and omens are server-only; other sides just run the normal
        // death logic.
        if (!(this.m_9236_() instanceof ServerLevel)) {
            super.m_6667_(pDamageSource);
            return;
        }
        // record player participants and remove this mob from its plateau run (if it was part of one)
        Entity source = pDamageSource.m_7639_();
        PlateauRun plateauRun = this.getCurrentPlateauRun();
        // The second argument tells the trigger whether the shardbearer died while part of a run.
        if (this.isShardbearer() && source instanceof ServerPlayer player) {
            StormwardCriteriaTriggers.KILL_SHARDBEARER.trigger(player, plateauRun != null, false);
        }
        if (plateauRun != null) {
            // Only a killer whose type is EntityType.f_20532_ is added as a participant; other
            // killers still remove the mob from the run.
            if (source != null && (source.m_6095_() == EntityType.f_20532_)) {
                plateauRun.addParticipant(source);
            }
            plateauRun.removeMob(this);
            // if not part of a run, the killing player may receive an omen
        } else if (source instanceof Player player) {
            if (!this.m_9236_().m_46469_().m_46207_(StormwardGameRules.RULE_DISABLE_PLATEAU_RUNS)) {
                // Kills inside a run never roll for an omen; only unattached mobs killed by a
                // player do, and only when the disable game rule is off.
                if (this.f_19796_.m_188503_(OMEN_CHANCE) == 0) {
                    MobEffectInstance omenEffectInstance = player.m_21124_(MobEffects.f_19594_);
                    // With no existing effect this yields 1 - 1 = 0; an existing amplifier of 2
                    // gives 1 + 2 = 3, and the old effect is removed so the new one replaces it.
                    int amplifier = 1;
                    if (omenEffectInstance != null) {
                        amplifier += omenEffectInstance.m_19564_();
                        player.m_6234_(MobEffects.f_19594_);
                    } else {
                        amplifier -= 1;
                    }
                    // Keeps the level between 0 and 4, so an existing amplifier of 4 gives 5,
                    // which is clamped back to 4.
                    amplifier = Mth.m_14045_(amplifier, 0, 4);
                    MobEffectInstance effectInstance = new MobEffectInstance(MobEffects.f_19594_, 120000, amplifier, false, false, true);
                    player.m_7292_(effectInstance);
                }
            }
        }
        // The superclass death logic runs last, after the run has already dropped this mob.
        super.m_6667_(pDamageSource);
    }


    /* Celebrating */

    public boolean isCelebrating() {
        return this.f_19804_.m_135370_(DATA_IS_CELEBRATING);
    }

    public void setCelebrating(boolean pCelebrating) {
        this.f_19804_.m_135381_(DATA_IS_CELEBRATING, pCelebrating);
    }


    /* Gemheart Extraction */

    public boolean isExtractingGemheart() {
        return this.f_19804_.m_135370_(DATA_IS_EXTRACTING_GEMHEART);
    }

    public void setExtractingGemheart(boolean pExtractingGemheart) {
        this.f_19804_.m_135381_(DATA_IS_EXTRACTING_GEMHEART, pExtractingGemheart);
    }

}
