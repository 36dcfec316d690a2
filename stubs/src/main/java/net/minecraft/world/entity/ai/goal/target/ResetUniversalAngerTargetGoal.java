// Stand-in for the host class net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    private final T mob;
    private final boolean alertOthersOfSameType;
    private int lastHurtByPlayerTimestamp;
    public ResetUniversalAngerTargetGoal(T m, boolean alert) { this.mob = m; this.alertOthersOfSameType = alert; }
    /** With the universalAnger rule on, usable when a player hurt the mob since it last forgot. */
    public boolean canUse() {
        LivingEntity by = mob.getLastHurtByMob();
        return mob.level().getGameRules().m_46207_(net.minecraft.world.level.GameRules.f_46127_) && by != null
                && by.getType() == net.minecraft.world.entity.EntityType.f_20532_ && mob.getLastHurtByMobTimestamp() > lastHurtByPlayerTimestamp;
    }
    /** It forgets its target and its anger, and so do the mobs of its kind within its follow range when it alerts them. */
    public void start() {
        lastHurtByPlayerTimestamp = mob.getLastHurtByMobTimestamp();
        mob.m_21662_();
        if (alertOthersOfSameType) {
            double d = mob.getAttributeValue(Attributes.f_22277_);
            for (Mob m : mob.level().getEntitiesOfClass(mob.getClass(), net.minecraft.world.phys.AABB.m_82333_(mob.position()).inflate(d, 10.0, d), e -> true))
                if (m != mob && m instanceof NeutralMob n) n.m_21662_();
        }
        super.start();
    }
}
