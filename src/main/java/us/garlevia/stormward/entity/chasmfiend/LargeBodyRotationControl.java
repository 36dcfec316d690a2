package us.garlevia.stormward.entity.chasmfiend;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.control.BodyRotationControl;

/**
 * Body rotation control for large monsters. The body always follows the entity's yaw; while moving the head is turned
 * toward the body, and while standing still the entity turns toward its head rotation.
 */
public class LargeBodyRotationControl extends BodyRotationControl
{
    private final LargeMonster monster;

    public LargeBodyRotationControl(LargeMonster pMonster)
    {
        super(pMonster);

        monster = pMonster;
    }

    /**
     * Updates every tick, then keeps the body aligned with the entity's yaw.
     */
    public void m_8121_()
    {
        if (this.m_24884_())
        {
            this.m_24881_();
        }
        else
        {
            this.rotateIfNecessary();
        }

        // Runs after both branches, so body yaw always equals the entity's yaw after an update.
        monster.f_20883_ = this.monster.m_146908_();
    }

    private void rotateIfNecessary()
    {
        // Yaw is moved toward f_20885_, limited by m_8085_().
        monster.m_146922_(Mth.m_14094_(monster.m_146908_(), monster.f_20885_, (float) monster.m_8085_()));
    }

    protected void m_24881_()
    {
        monster.f_20885_ = Mth.m_14094_(monster.f_20885_, monster.m_146908_(), (float) monster.m_8085_());
    }

    /**
     * Checks if its suppose to rotate the entity's body (so long as they are moving horizontally)
     * @return true if the x/z coordinates have changed
     */
    protected boolean m_24884_() {
        double d0 = this.monster.m_20185_() - monster.f_19854_;
        double d1 = this.monster.m_20189_() - this.monster.f_19856_;
        // The threshold is a squared horizontal distance from f_19854_ and f_19856_; 2.5e-7
        // corresponds to about 0.0005 blocks.
        return d0 * d0 + d1 * d1 > (double)2.5000003E-7F;
    }
}
