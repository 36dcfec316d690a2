/*
 * A position is in a highstorm when its level reports rain and the position is in a Rosharan
 * biome. It is exposed when the column's top motion-blocking height is at most one above it, and
 * the entity checks reduce to these block checks. Tick hooks push exposed mobs and players with
 * WIND and randomly damage them, and server player ticks also record in advancement data whether a
 * whole storm was lived through. Client fog hooks blend fog toward fixed storm values by the local
 * player's highstorm percent.
 */
package us.garlevia.stormward.weather;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.damage.StormwardDamageSources;
import us.garlevia.stormward.util.ILocalPlayer;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;

public class Highstorm {

    public static final ResourceLocation RESOURCE = new ResourceLocation("stormward", "textures/environment/highstorm.png");

    public static final float SHEAR = 4F;
    public static final Vec3 WIND = new Vec3(-0.02F, 0, 0);
    public static final int CREM_CHANCE = 1000;
    public static final int LIGHTNING_CHANCE = 10000;
    public static final float PERCENT_SPEED = 0.02F;
    private static final int FOG_NEAR_PLANE = 24;
    private static final int FOG_FAR_PLANE = 48;
    private static final float FOG_COLOR_RED = 0.082F;
    private static final float FOG_COLOR_GREEN = 0.082F;
    private static final float FOG_COLOR_BLUE = 0.118F;

    public static boolean isBlockInHighstorm(Level pLevel, BlockPos pPos) {
        return pLevel.m_46471_() && StormwardBiomes.isBlockInRosharanBiome(pLevel, pPos);
    }

    public static boolean isEntityInHighstorm(Entity entity) {
        return isBlockInHighstorm(entity.m_9236_(), entity.m_20183_());
    }

    public static boolean isBlockExposed(LevelAccessor pLevel, BlockPos pPos) {
        // With a column height of 64, positions at Y 63 or higher count as exposed and Y 62 does
        // not; the +1 admits the position just below that height.
        return pLevel.m_6924_(Heightmap.Types.MOTION_BLOCKING, pPos.m_123341_(), pPos.m_123343_()) <= pPos.m_123342_() + 1;
    }

    public static boolean isBlockExposedToHighstorm(Level pLevel, BlockPos pPos) {
        return isBlockInHighstorm(pLevel, pPos) && isBlockExposed(pLevel, pPos);
    }

    public static boolean isEntityExposedToHighstorm(Entity entity) {
        return isBlockExposedToHighstorm(entity.m_9236_(), BlockPos.m_274446_(entity.m_146892_()));
    }

    public static void onLivingEntityTick(LivingEntity entity) {
        // Players are not Mobs, so they go through onPlayerTick instead; mobs get wind and damage
        // together, and only on the server side.
        if(entity instanceof Mob && !entity.m_9236_().m_5776_() && isEntityExposedToHighstorm(entity)) {
            entity.m_246865_(WIND);
            tickHighstormDamage(entity);
        }
    }

    public static void onPlayerTick(Player player, TickEvent.Phase phase) {
        if (phase == TickEvent.Phase.END && player instanceof ServerPlayer serverPlayer) {
            trackHighstormSurvival(serverPlayer);
        }
        // Effects run in the START phase and survival tracking in END. Players whose
        // m_150110_().f_35934_ flag is set are skipped, wind is applied on the client side, and
        // damage is dealt on the server.
        if(phase == TickEvent.Phase.START && !player.m_150110_().f_35934_ && Highstorm.isEntityExposedToHighstorm(player)) {
            if (player.m_9236_().m_5776_()) {
                player.m_246865_(WIND);
            } else {
                tickHighstormDamage(player);
            }
        }
    }

    /**
     * A storm counts as survived when the player saw it begin in a Rosharan biome (the rain still
     * rising) and is still the same player when it ends. A death gives a new player whose fresh
     * data never saw the start.
     */
    private static void trackHighstormSurvival(ServerPlayer player) {
        // Spots rain edges by comparing against the state stored last tick, which the final write
        // keeps current; without the capability nothing runs.
        player.getCapability(StormwardCapabilities.ADVANCEMENT_DATA).ifPresent(data -> {
            boolean raining = player.m_9236_().m_46471_();
            if (raining && !data.isRaining()) {
                // Joining mid-storm at full strength reads 1.0, which is not below 1.0, so that
                // storm cannot count; the biome is checked only at this start edge.
                data.setSurvivedEntireHighstorm(player.m_9236_().m_46722_(1.0F) < 1.0F && isEntityInHighstorm(player));
            } else if (!raining && data.isRaining() && data.getSurvivedEntireHighstorm()) {
                data.setSurvivedEntireHighstorm(false);
                StormwardCriteriaTriggers.SURVIVED_ENTIRE_HIGHSTORM.trigger(player);
            }
            data.setRaining(raining);
        });
    }

    private static void tickHighstormDamage(LivingEntity entity) {
        // About one call in twenty hits, so an entity exposed every tick takes damage roughly once
        // a second; the amount is read from config at each hit.
        if(entity.m_217043_().m_188503_(20) == 0) {
            DamageSource source = StormwardDamageSources.highstorm(entity.m_9236_());
            entity.m_6469_(source, Config.HIGHSTORM_DAMAGE.get().floatValue());
        }
    }

    public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
        // With no local player, or one without the interface, the event's fog colour stays as
        // computed.
        if(Minecraft.m_91087_().f_91074_ instanceof ILocalPlayer localPlayer) {
            float highstormPercent = localPlayer.stormward$getHighstormPercent();
            if(highstormPercent > 0) {
                // Blends toward the storm colour by the percent: at 0.5, a red of 0.6 becomes 0.6
                // + 0.5 × (0.082 − 0.6) ≈ 0.341.
                event.setRed(Mth.m_14179_(highstormPercent, event.getRed(), FOG_COLOR_RED));
                event.setGreen(Mth.m_14179_(highstormPercent, event.getGreen(), FOG_COLOR_GREEN));
                event.setBlue(Mth.m_14179_(highstormPercent, event.getBlue(), FOG_COLOR_BLUE));
            }
        }
    }

    public static void onRenderFog(ViewportEvent.RenderFog event) {
        if(Minecraft.m_91087_().f_91074_ instanceof ILocalPlayer localPlayer) {
            float highstormPercent = localPlayer.stormward$getHighstormPercent();
            if(highstormPercent > 0) {
                event.setNearPlaneDistance(Mth.m_14179_(highstormPercent, event.getNearPlaneDistance(), FOG_NEAR_PLANE));
                event.setFarPlaneDistance(Mth.m_14179_(highstormPercent, event.getFarPlaneDistance(), FOG_FAR_PLANE));
                // Forge applies changed fog distances only when this event is cancelled.
                event.setCanceled(true);
            }
        }
    }
}
