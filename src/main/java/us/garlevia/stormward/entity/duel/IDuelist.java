/*
 * Lets a PathfinderMob take part in a duel: implementers supply getDuel and setDuel, and the
 * defaults store the duel id in NBT, restore it on load and add a goal that targets challengers.
 * On load the id is resolved through Duels for a ServerLevel, and the mob then re-registers itself
 * with the duel it found through addMob. The targeting predicate calls getDuel each time it is
 * tested, so it follows later setDuel calls without the goal being rebuilt.
 */
package us.garlevia.stormward.entity.duel;

import java.util.EnumSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.level.Duels;

public interface IDuelist {

    /**
     * Precondition: only PathfinderMob subclasses may implement this interface, or this cast
     * throws ClassCastException.
     */
    default PathfinderMob asMob() {
        return (PathfinderMob) this;
    }

    default void addDuelistSaveData(CompoundTag pNbt) {
        if (getDuel() != null) {
            pNbt.m_128405_("DuelId", getDuel().getId());
        }
    }

    default void readDuelistSaveData(Level pLevel, CompoundTag pTag) {
        // On a level that is not a ServerLevel, setDuel is skipped, so whatever getDuel already
        // returns is the duel that gets addMob.
        if (pTag.m_128425_("DuelId", 3)) {
            if (pLevel instanceof ServerLevel serverLevel) {
                this.setDuel(Duels.get(serverLevel).getById(pTag.m_128451_("DuelId")));
            }

            if (getDuel() != null) {
                getDuel().addMob(this);
            }
        }
    }

    default void registerDuelistGoals() {
        this.asMob().f_21346_.m_25352_(0, new NearestChallengerTargetGoal(this));
    }

    @Nullable
    Duel getDuel();

    void setDuel(Duel duel);

    class NearestChallengerTargetGoal extends TargetGoal {

        protected final int randomInterval = m_186073_(10);
        protected LivingEntity target;
        protected TargetingConditions targetConditions;

        public NearestChallengerTargetGoal(IDuelist pDuelist) {
            super(pDuelist.asMob(), false, false);
            this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
            this.targetConditions = TargetingConditions.m_148352_().m_148355_()
                    .m_26883_(24.0D)
                    .m_26888_((e) ->
                            (pDuelist.getDuel() != null && pDuelist.getDuel().isChallenger(e))
                    );
        }


        public boolean m_8036_() {
            // The nearest-entity scan within range 24 runs only when the random draw over
            // randomInterval comes up zero, so most calls return false at once. A target that is
            // found is handed to the mob in m_8056_.
            if (this.randomInterval > 0 && this.f_26135_.m_217043_().m_188503_(this.randomInterval) != 0) {
                return false;
            } else {
                this.target = f_26135_.m_9236_().m_45949_(
                        this.targetConditions, this.f_26135_,
                        this.f_26135_.m_20185_(), this.f_26135_.m_20188_(), this.f_26135_.m_20189_()
                );
                return this.target != null;
            }
        }

        @Override
        public void m_8056_() {
            this.f_26135_.m_6710_(target);
            super.m_8056_();
        }
    }
}
