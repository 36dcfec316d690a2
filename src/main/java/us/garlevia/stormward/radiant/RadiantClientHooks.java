/*
 * Applies radiant state sent by the server to the local capabilities, handles the radiant ability
 * key each client tick, and draws radiant HUD pieces and surge-immune feedback. Each received-data
 * handler writes into the entity's RADIANT_DATA, RADIANT_ABILITY_EFFECTS or STORMLIGHT capability
 * and does nothing when that capability is absent. The tick handler counts held ticks in the
 * shared static abilityKeyDownTicks. Once the count reaches the configured hotbar threshold, the
 * radiant hotbar shows and the nine slot keys select abilities. A release before that point tries
 * to start or trigger the selected ability by sending a packet to the server.
 */
package us.garlevia.stormward.radiant;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.ParticleUtils;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.radiantabilityeffects.IRadiantAbilityEffects;
import us.garlevia.stormward.capability.radiantdata.IRadiantData;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.keymapping.StormwardKeyMappings;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.network.radiant.ability.ServerboundSelectAbilityPacket;
import us.garlevia.stormward.network.radiant.ability.ServerboundStartAbilityPacket;
import us.garlevia.stormward.network.radiant.ability.ServerboundTriggerAbilityPacket;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;
import us.garlevia.stormward.sound.SphereSoundInstance;
import us.garlevia.stormward.sound.StormwardSoundEvents;
import us.garlevia.stormward.util.IGui;

public class RadiantClientHooks {
    /**
     * Sheet used only as the background drawn under each hardened armor icon.
     */
    private static final ResourceLocation GUI_ICONS_LOCATION = ResourceLocation.parse("textures/gui/icons.png");
    private static final ResourceLocation STORMLIGHT_BAR_PROGRESS = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/stormlight_bar_progress.png");
    private static final ResourceLocation STORMLIGHT_BAR_CAP = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/stormlight_bar_cap.png");
    public static final ResourceLocation EFFECT_BENEFICIAL = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/radiant_ability_effect_beneficial.png");
    public static final ResourceLocation EFFECT_HARMFUL = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/radiant_ability_effect_harmful.png");
    private static final ResourceLocation HARDENED_FULL = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/hardened_full.png");
    private static final ResourceLocation HARDENED_HALF = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/hud/hardened_half.png");

    /**
     * Held-key tick count shared across ticks; it is reset here on setup, when the player is not
     * radiant, and on the tick the key is released.
     */
    private static int abilityKeyDownTicks;

    /**
     * Replaces the whole client-side radiant state at once; setInitialized runs last, so the flag
     * turns on only after every field is stored, and stormlight is set outside the lambda so it
     * still updates when RADIANT_DATA is absent.
     */
    public static void onClientReceiveRadiantData(Player radiant, int stormlight, Order order, int ideal, int selectedAbilityIndex, Map<RadiantAbility<?>, Integer> abilityModes, Map<RadiantAbility<?>, RadiantAbilityInstance> activeAbilities) {
        radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            radiantData.setOrder(order);
            radiantData.setIdeal(ideal);
            radiantData.setSelectedAbilityIndex(selectedAbilityIndex);
            radiantData.setAbilityModes(abilityModes);
            radiantData.setActiveAbilities(activeAbilities);
            // Calls restart on each received instance only after the map is stored in the
            // capability.
            activeAbilities.values().forEach(RadiantAbilityInstance::restart);
            radiantData.setInitialized(true);
        });
        setStormlight(radiant, stormlight);
    }

    public static void onClientReceiveIdealSworn(Entity radiant, int ideal) {
        radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            radiantData.setIdeal(ideal);
        });
    }

    public static void onClientReceiveAbilityEffects(LivingEntity entity, Set<IRadiantAbilityEffects.Instance> instances, Map<RadiantAbilityEffect, CompoundTag> effects) {
        entity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).ifPresent(abilityEffects -> {
            abilityEffects.setInstances(instances);
            abilityEffects.setEffects(effects);
            // Starts every effect from the map just stored, passing each its own tag, before
            // marking the capability initialized.
            abilityEffects.getEffects().forEach((effect, tag) -> effect.start(entity.m_9236_(), entity, tag));
            abilityEffects.setInitialized(true);
        });
    }

    public static void onClientSetup() {
        abilityKeyDownTicks = 0;
    }

    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the START phase counts, so the counter advances at most once per client tick.
        if (event.phase == TickEvent.Phase.START) {
            Minecraft minecraft = Minecraft.m_91087_();
            Player radiant = minecraft.f_91074_;
            // When this check fails, the counter is neither advanced nor reset and keeps its value
            // until the next tick that passes.
            if (radiant != null && !radiant.m_5833_()) {
                radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
                    // Resetting here stops a key held while not radiant from carrying its count
                    // into later ticks.
                    if (!radiantData.isRadiant()) {
                        abilityKeyDownTicks = 0;
                    } else {
                        // Holding the ability key long enough shows the hotbar; a short press triggers the selected ability
                        boolean down = StormwardKeyMappings.RADIANT_ABILITY.get().m_90857_();
                        // Example with a threshold of 10: a press held for 4 ticks leaves visible
                        // false, so release triggers the ability; holding 12 ticks shows the
                        // hotbar from tick 10 on, and release then only resets the count.
                        if (down) ++abilityKeyDownTicks;
                        boolean visible = abilityKeyDownTicks >= Config.getRadiantHotbarTicks();
                        // Visibility is pushed every tick, including the release tick, when the
                        // count is unchanged and the hotbar stays shown; it hides on the following
                        // tick once the count is zero.
                        tickRadiantHotbar(minecraft, radiant, radiantData.getAbilityCount(), visible);

                        // A release is a tick with the key up after at least one counted tick.
                        if (!down && abilityKeyDownTicks > 0) {
                            if (!visible) tryTriggerAbility(radiant, radiantData);
                            abilityKeyDownTicks = 0;
                        }
                    }
                });
            }
        }
    }

    private static void tickRadiantHotbar(Minecraft minecraft, Player radiant, int max, boolean visible) {
        // Only a GUI implementing IGui gets the visibility flag; otherwise slot selection is
        // skipped too.
        if (minecraft.f_91065_ instanceof IGui gui) {
            gui.stormward$setRadiantHotbarVisible(visible);

            if (visible) {
                // Each loop iteration handles one pending press of slot key k; presses for slots
                // at or past max still run the loop but select nothing.
                for (int k = 0; k < 9; ++k) {
                    while (minecraft.f_91066_.f_92056_[k].m_90859_()) {
                        if (k < max) {
                            setSelectedAbility(radiant, k);
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the local index before the server hears of it; no range check is done here, so
     * callers must pass a valid index.
     */
    public static void setSelectedAbility(Player radiant, int index) {
        radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            radiantData.setSelectedAbilityIndex(index);
            PacketHandler.sendToServer(new ServerboundSelectAbilityPacket(index));
        });
    }

    /**
     * Start is tried before trigger with the same index, crouch flag and look vector; if neither
     * check passes, only a local fail sound plays and no packet is sent.
     */
    private static void tryTriggerAbility(Player radiant, IRadiantData data) {
        int index = data.getSelectedAbilityIndex();
        boolean secondary = radiant.m_36341_();
        Vec3 look = radiant.m_20154_();
        if (data.canStartAbility(index, secondary, look)) {
            PacketHandler.sendToServer(new ServerboundStartAbilityPacket(index, secondary, look));
        } else if (data.canTriggerAbility(index, secondary, look)) {
            PacketHandler.sendToServer(new ServerboundTriggerAbilityPacket(index, secondary, look));
        } else {
            RadiantAbilityInstance.playFailSound(radiant.m_9236_(), radiant);
        }
    }

    /**
     * Server confirmation of a start; stormlight is synced even if RADIANT_DATA is missing.
     */
    public static void onClientReceiveAbilityStarted(Player radiant, int index, boolean secondary, Vec3 look, IRadiantData.AbilityState state, int stormlight) {
        radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            radiantData.startAbility(index, secondary, look, state);
        });
        setStormlight(radiant, stormlight);
    }

    public static void onClientReceiveAbilityTriggered(Player radiant, int index, boolean secondary, Vec3 look, IRadiantData.AbilityState state, int stormlight) {
        radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            radiantData.triggerAbility(index, secondary, look, state);
        });
        setStormlight(radiant, stormlight);
    }

    public static void onClientReceiveAbilityStopped(Player radiant, int index, int stormlight) {
        radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            radiantData.stopAbility(index);
        });
        setStormlight(radiant, stormlight);
    }

    private static void setStormlight(Player radiant, int stormlight) {
        radiant.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent((IStormlightStorage storage) -> {
            storage.setStormlight(stormlight);
        });
    }

    /**
     * Stops every index from 0 up to the current ability list size.
     */
    public static void onClientReceiveAllAbilitiesStopped(Entity radiant) {
        radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            for (int k = 0; k < radiantData.getAbilities().size(); ++k) {
                radiantData.stopAbility(k);
            }
        });
    }

    /**
     * Passes the tag to the running instance of the ability at index; if that ability has no
     * instance, the update is dropped.
     */
    public static void onClientReceiveAbilityUpdated(Entity radiant, int index, CompoundTag tag) {
        radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            radiantData.getAbilityInstance(radiantData.getAbility(index)).ifPresent(instance -> instance.handleUpdateTag(tag));
        });
    }

    /**
     * Effect instances are keyed by both effect and applier UUID, so the same effect from two
     * appliers is tracked twice.
     */
    public static void onClientReceiveEffectStarted(LivingEntity entity, RadiantAbilityEffect effect, UUID applier, CompoundTag tag) {
        entity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).ifPresent(abilityEffects -> {
            abilityEffects.startInstance(effect, applier, tag);
        });
    }

    /**
     * Unlike start and stop, the tag is set per effect with no applier.
     */
    public static void onClientReceiveEffectUpdated(LivingEntity entity, RadiantAbilityEffect effect, CompoundTag tag) {
        entity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).ifPresent(abilityEffects -> {
            abilityEffects.setTag(effect, tag);
        });
    }

    public static void onClientReceiveEffectStopped(LivingEntity entity, RadiantAbilityEffect effect, UUID applier) {
        entity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).ifPresent(abilityEffects -> {
            abilityEffects.stopInstance(effect, applier);
        });
    }

    /**
     * w is the filled width in pixels; nothing is drawn for zero or negative widths.
     */
    public static void renderStormlightBar(GuiGraphics guiGraphics, int x, int y, int w, int tickCount, float partialTick) {
        if (w > 0) {
            // The 128-wide strip scrolls with time: at tickCount 10 and partialTick 0.5, 10.5 * 64
            // / 128 = 5.25, floored to 5, so u is -5.
            guiGraphics.m_280163_(STORMLIGHT_BAR_PROGRESS, x, y, -Mth.m_14143_(((float) tickCount + partialTick) * 64.0F / 128.0F), 0.0F, w, 3, 128, 3);
            // Cap width is w clamped to 0..3, so bars narrower than 3 pixels get a cropped cap.
            int cap = Mth.m_14045_(w, 0, 3);
            // The cap sits at the bar's right end; for w = 2, cap is 2, it is drawn at x with u =
            // 1, showing the cap's right two columns, and for w = 50 it is drawn full at x + 47.
            guiGraphics.m_280163_(STORMLIGHT_BAR_CAP, x + Math.max(w - 3, 0), y, 3 - cap, 0.0F, cap, 3, 3, 3);
        }
    }

    public static void renderHardenedArmor(GuiGraphics guiGraphics, Player radiant, int x, int y) {
        // The background is drawn only when the value from m_21230_ is 20 or less.
        boolean background = radiant.m_21230_() - 20 <= 0;
        if (RadiantHooks.isEffectActive(radiant, StormwardRadiantAbilityEffects.HARDENED.get())) {
            // Ten 9-pixel icons are placed 8 pixels apart, so neighbours overlap by one pixel.
            for (int k = 0; k < 10; ++k) {
                if (background) {
                    guiGraphics.m_280218_(GUI_ICONS_LOCATION, x, y, 16, 9, 9, 9);
                }
                guiGraphics.m_280163_(HARDENED_FULL, x, y, 0.0F, 0.0F, 9, 9, 9, 9);
                x += 8;
            }
        }
    }

    public static void renderAbility(GuiGraphics guiGraphics, RadiantAbility<?> ability, int x, int y) {
        // The icon path is derived from the ability id through the two calls, using the texture
        // folder and the .png suffix.
        ResourceLocation location = ability.getId().m_246208_("textures/radiant_ability/").m_266382_(".png");
        guiGraphics.m_280163_(location, x, y, 0.0F, 0.0F, 16, 16, 16, 16);
    }

    public static void renderAbilityEffect(GuiGraphics guiGraphics, RadiantAbilityEffect effect, int x, int y) {
        renderAbility(guiGraphics, effect.getAbility(), x, y);
        // The 10x10 badge sits at offset (9, 8), overlapping the lower right of the 16x16 ability
        // icon.
        guiGraphics.m_280163_(effect.isBeneficial() ? EFFECT_BENEFICIAL : EFFECT_HARMFUL, x + 9, y + 8, 0.0F, 0.0F, 10, 10, 10, 10);
    }

    public static Stream<IRadiantAbilityEffects.Instance> getExternalEffectInstanceStream(Player player) {
        // Keeps only instances whose applier differs from the value of m_20148_ on the player; an
        // empty stream is returned when the capability is absent.
        return player.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).map(abilityEffects ->
                abilityEffects.getInstances().stream().filter(instance -> !instance.applier().equals(player.m_20148_()))
        ).orElse(Stream.empty());
    }

    public static void playSphereSound(Player player) {
        Minecraft.m_91087_().m_91106_().m_120367_(new SphereSoundInstance(player));
    }

    public static void playSurgeImmuneEffects(Level level, BlockPos pos) {
        // Each block position gets between 3 and 5 particles.
        ParticleUtils.m_216313_(level, pos, StormwardParticles.SURGE_IMMUNE.get(), UniformInt.m_146622_(3, 5));
        // Pitch is 1.0 plus 0.05 times the difference of two draws from the level random, so each
        // play varies slightly around 1.0.
        level.m_245747_(pos, StormwardSoundEvents.SURGE_IMMUNE.get(), SoundSource.PLAYERS, 1.0F, (level.m_213780_().m_188501_() - level.m_213780_().m_188501_()) * 0.05F + 1.0F, false);
    }

    public static void playSurgeImmuneEffects(Level level, Set<BlockPos> positions) {
        // An empty set plays nothing, which also keeps the averaging below from dividing by zero.
        if (!positions.isEmpty()) {
            Vec3 offset = Vec3.f_82478_;

            for (BlockPos pos : positions) {
                ParticleUtils.m_216313_(level, pos, StormwardParticles.SURGE_IMMUNE.get(), UniformInt.m_146622_(3, 5));
                // Sums the block positions so one sound can play at their average; for two blocks
                // whose summed values are 0.5 and 2.5 on x, the sound plays at x = 1.5.
                offset = offset.m_82549_(pos.m_252807_());
            }

            // One sound for the whole set, not one per block, with the same pitch variation as the
            // single-block version.
            level.m_7785_(offset.f_82479_ / positions.size(), offset.f_82480_ / positions.size(), offset.f_82481_ / positions.size(), StormwardSoundEvents.SURGE_IMMUNE.get(), SoundSource.PLAYERS, 1.0F, (level.m_213780_().m_188501_() - level.m_213780_().m_188501_()) * 0.05F + 1.0F, false);
        }
    }

    public static void playSurgeImmuneEffects(Level level, LivingEntity entity) {
        var random = entity.m_217043_();
        // Sixteen particles, each with every velocity component drawn from -0.5 to 0.5.
        for (int i = 0; i < 16; ++i) {
            level.m_7106_(StormwardParticles.SURGE_IMMUNE.get(), entity.m_20208_(1.0D), entity.m_20187_(), entity.m_20262_(1.0D),
                    Mth.m_216263_(random, -0.5D, 0.5D), Mth.m_216263_(random, -0.5D, 0.5D), Mth.m_216263_(random, -0.5D, 0.5D));
        }
        // A single sound plays at the entity's position after all particles are added.
        level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), StormwardSoundEvents.SURGE_IMMUNE.get(), SoundSource.PLAYERS, 1.0F, (level.m_213780_().m_188501_() - level.m_213780_().m_188501_()) * 0.05F + 1.0F, false);
    }
}
