/*
 * Adapts the shardbearer illusion serializer to AlethiSoldier by adding a lighteyes flag that is
 * rolled once when a fresh illusion is set up and kept in its saved state.
 */
package us.garlevia.stormward.radiant.ability.instance.illumination;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;

public class AlethiSoldierSerializer extends ShardbearerSerializer<AlethiSoldier> {
    private static final String LIGHTEYES_KEY = "Lighteyes";

    public AlethiSoldierSerializer() {
        super((EntityType) StormwardEntities.ALETHI_SOLDIER.get());
    }

    @Override
    protected void setInitialState(Player pRadiant, AlethiSoldier pMob) {
        // The bounded random call returns 0 one time in five, so about 20% of new soldiers get the
        // flag, which is set before the parent's setup runs.
        if (pRadiant.m_9236_().f_46441_.m_188503_(5) == 0) pMob.setLighteyes(true);
        super.setInitialState(pRadiant, pMob);
    }

    @Override
    protected void saveStateToTag(AlethiSoldier pMob, CompoundTag pTag) {
        super.saveStateToTag(pMob, pTag);
        pTag.m_128379_(LIGHTEYES_KEY, pMob.isLighteyes());
    }

    @Override
    protected void loadStateFromTag(AlethiSoldier pMob, CompoundTag pTag) {
        super.loadStateFromTag(pMob, pTag);
        // A tag without the key leaves the mob's current flag as it is instead of forcing false.
        if (pTag.m_128441_(LIGHTEYES_KEY)) pMob.setLighteyes(pTag.m_128471_(LIGHTEYES_KEY));
    }
}
