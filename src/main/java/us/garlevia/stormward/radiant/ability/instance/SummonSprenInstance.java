/*
 * Summons the player's spren when the ability starts or restarts, and dismisses it when the
 * ability stops. summon builds the entity from the order's spren type in RADIANT_DATA, names it,
 * places it at the player, spawns it and stores its UUID in the capability. stop later finds the
 * spren by that UUID. A successful summon plays the trigger sound and reports the ability as
 * active.
 */
package us.garlevia.stormward.radiant.ability.instance;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.entity.spren.overworld.SprenOverworld;
import us.garlevia.stormward.entity.spren.overworld.TrueSprenOverworld;
import us.garlevia.stormward.radiant.ability.RadiantAbility;

public class SummonSprenInstance extends RadiantAbilityInstance {

    public SummonSprenInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant);
    }

    @Override
    public boolean start(boolean pSecondary, Vec3 pLookAngle) {
        return summon();
    }

    @Override
    public void restart() {
        summon();
    }

    private boolean summon() {
        // Yields false when the capability is missing, so no sound plays and start reports the
        // ability as inactive.
        if (radiant.getCapability(StormwardCapabilities.RADIANT_DATA).map(capability -> {
            Level level = radiant.m_9236_();
            if (level.f_46443_) {
                // On the client the summon counts as a success without spawning anything, so the
                // client plays the trigger sound and reports the ability as active.
                return true;
            }

            EntityType<? extends TrueSprenOverworld> type = capability.getOrder().getSprenType();
            // An order without a spren type cannot summon.
            if (type != null) {
                TrueSprenOverworld spren = capability.getOrder().getSprenType().m_20615_(level);
                if (spren != null) {
                    spren.setOrigin(radiant);
                    spren.m_146884_(radiant.m_146892_());
                    String name = capability.getSprenName();
                    if (name != null) {
                        spren.m_6593_(Component.m_237113_(name));
                    }
                    spren.finalizeSpawn();
                    // The UUID is stored only when m_7967_ accepts the entity, so a failed add
                    // leaves the previously stored UUID in place.
                    if (level.m_7967_(spren)) {
                        capability.setSprenUUID(spren.m_20148_());
                        return true;
                    }
                }
            }

            return false;
        }).orElse(false)) {
            playTriggerSound();
            return true;
        }
        return false;
    }

    @Override
    public void stop() {
        // Entities are looked up by UUID only in a ServerLevel; elsewhere only the stop sound
        // plays.
        if (radiant.m_9236_() instanceof ServerLevel serverLevel) {
            radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(capability -> {
                UUID spren = capability.getSprenUUID();
                if (spren != null) {
                    Entity entity = serverLevel.m_8791_(spren);
                    // If the UUID resolves to nothing or to an entity that is not a
                    // SprenOverworld, disappear is skipped, but the stored UUID is still cleared.
                    if (entity instanceof SprenOverworld sprenEntity) {
                        sprenEntity.disappear();
                    }
                    capability.setSprenUUID(null);
                }
            });
        }

        playStopSound();
    }
}
