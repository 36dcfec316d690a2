/*
 * Ground navigation that plans with StoneshapedNodeEvaluator and also accepts phaseable blocks in
 * m_6342_. m_5532_ copies three settings from the node evaluator of the navigation that
 * f_26494_.m_21573_() returns before replacing f_26508_, so the new evaluator keeps them. The
 * GroundPathNavigation passed in is only stored and handed back by getOriginalNavigation.
 */
package us.garlevia.stormward.entity.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.radiant.ability.effect.stoneshaped.StoneshapedEffect;

public class StoneshapedPathNavigation extends ShardbearerPathNavigation {
    private final GroundPathNavigation originalNav;

    public StoneshapedPathNavigation(Mob pMob, Level pLevel, GroundPathNavigation pOriginalNavigation) {
        super(pMob, pLevel);
        this.originalNav = pOriginalNavigation;
    }

    public GroundPathNavigation getOriginalNavigation() {
        return this.originalNav;
    }

    @Override
    protected @NotNull PathFinder m_5532_(int pMaxVisitedNodes) {
        NodeEvaluator prevNodeEvaluator = this.f_26494_.m_21573_().m_26575_();
        this.f_26508_ = new StoneshapedNodeEvaluator();
        this.f_26508_.m_77355_(prevNodeEvaluator.m_77360_());
        this.f_26508_.m_77351_(prevNodeEvaluator.m_77357_());
        this.f_26508_.m_77358_(prevNodeEvaluator.m_77361_());
        return new PathFinder(this.f_26508_, pMaxVisitedNodes);
    }

    @Override
    protected boolean m_7632_() {
        // True whenever the superclass says so, and also whenever
        // StoneshapedEffect.noBlockCollisionIgnoringCohesion(f_26494_) returns false.
        return super.m_7632_() || !StoneshapedEffect.noBlockCollisionIgnoringCohesion(this.f_26494_);
    }

    @Override
    protected boolean m_183431_(@NotNull Vec3 pPos1, @NotNull Vec3 pPos2) {
        // Delegates to m_262402_ with f_26494_, both points and false.
        return m_262402_(this.f_26494_, pPos1, pPos2, false);
    }

    @Override
    public boolean m_6342_(@NotNull BlockPos pPos) {
        // Passes if the superclass accepts the position or its block in f_26495_ can be phased
        // through.
        return super.m_6342_(pPos) || StoneshapedEffect.canPhaseThroughBlock(this.f_26495_, pPos);
    }
}
