/*
 * Adds an integer variant to the Shardbearer equipment handling for the warform listener entity
 * type. Each hook runs the equipment step first and then the variant step.
 */
package us.garlevia.stormward.radiant.ability.instance.illumination;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.shardbearer.WarformListener;
import us.garlevia.stormward.entity.shardbearer.WarformListenerVariant;

public class WarformListenerSerializer extends ShardbearerSerializer<WarformListener> {

    private static final String VARIANT_KEY = "Variant";

    @SuppressWarnings("unchecked")
    public WarformListenerSerializer() {
        super(StormwardEntities.WARFORM_LISTENER.get());
    }

    @Override
    protected void setInitialState(Player pRadiant, WarformListener pMob) {
        super.setInitialState(pRadiant, pMob);
        // A new mob gets its variant from WarformListenerVariant.random, called with the level's
        // f_46441_.
        pMob.setVariant(WarformListenerVariant.random(pRadiant.m_9236_().f_46441_));
    }

    @Override
    protected void saveStateToTag(WarformListener pMob, CompoundTag pTag) {
        super.saveStateToTag(pMob, pTag);
        pTag.m_128405_(VARIANT_KEY, pMob.getVariant().getId());
    }

    @Override
    protected void loadStateFromTag(WarformListener pMob, CompoundTag pTag) {
        super.loadStateFromTag(pMob, pTag);
        // A tag without the key sets variant 0.
        pMob.setVariant(pTag.m_128441_(VARIANT_KEY) ? pTag.m_128451_(VARIANT_KEY) : 0);
    }
}
