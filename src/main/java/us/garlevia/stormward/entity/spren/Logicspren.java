/*
 * Gives the Logicspren spren two particle emitters, three fixed movement constants and an origin
 * rule on top of the OverworldSpren behavior. The origin rule is a test for the
 * LOGICSPREN_SPAWNABLE_ON block tag. One static isBlockValidOrigin holds that test, and both the
 * instance override and checkSpawnRules call it, so natural spawning and the entity's own origin
 * check use the same rule.
 */
package us.garlevia.stormward.entity.spren;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class Logicspren extends OverworldSpren {
    /**
     * NaturalSprenSpawner passes this value of 0 to OverworldSpren.spawnChance, and that method
     * decides what a chance of 0 produces.
     */
    public static final int SPAWN_CHANCE = 0;

    public Logicspren(Level pLevel) {
        this(StormwardEntities.LOGICSPREN.get(), pLevel);
    }

    public Logicspren(EntityType<? extends OverworldSpren> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Once the inherited step has run, this stops both particle branches whenever m_213877_()
        // holds.
        if (m_213877_()) return;

        if (this.f_19796_.m_188503_(4) == 0) {
            // One draw, percent, sets both the particle height and the spread. The height runs
            // from 0.1875 above m_20186_() up to 0.1875 plus m_20206_() times percent. Each
            // horizontal offset is (draw - 0.5) times scale, so a draw of 0.9 with a scale of 0.2
            // shifts x by 0.08.
            double percent = this.f_19796_.m_188500_();
            double scale = Mth.m_14139_(percent, 0.3125, 0.125);
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * scale;
            double y = this.m_20186_() + 0.1875 + percent * this.m_20206_();
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * scale;
            this.m_9236_().m_7106_(StormwardParticles.LOGICSPREN.get(), x, y, z, 0, 0, 0);
        }
        
        // This separate, rarer branch places the bolt particle at a fixed 0.1875 above m_20186_().
        // Both emitters pass zero for the three trailing arguments.
        if (this.f_19796_.m_188503_(20) == 0) {
            double x = this.m_20208_(0.25);
            double y = this.m_20186_() + 0.1875;
            double z = this.m_20262_(0.25);
            this.m_9236_().m_7106_(StormwardParticles.LOGICSPREN_BOLT.get(), x, y, z, 0, 0, 0);
        }
    }

    /**
     * These three overrides only supply constants, and OverworldSpren decides how the speeds and
     * the offset chance are used.
     */
    @Override
    protected double getMoveSpeed() {
        return 0.01;
    }

    @Override
    protected double getMaxMoveSpeed() {
        return 0.07;
    }

    @Override
    protected int getOffsetChance() {
        return 40;
    }
    
    /**
     * It is static so that checkSpawnRules can run it on a ServerLevelAccessor before any entity
     * exists. The instance override runs the same test against m_9236_().
     */
    protected static boolean isBlockValidOrigin(LevelAccessor pLevel, BlockPos pPos) {
        return pLevel.m_8055_(pPos).m_204336_(StormwardBlockTags.LOGICSPREN_SPAWNABLE_ON);
    }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        return isBlockValidOrigin(this.m_9236_(), pPos);
    }

    /**
     * The rule is only the tag test at pPos itself, with no light, height or crowding checks here.
     */
    public static boolean checkSpawnRules(ServerLevelAccessor pLevel, BlockPos pPos) {
        return isBlockValidOrigin(pLevel, pPos);
    }
}
