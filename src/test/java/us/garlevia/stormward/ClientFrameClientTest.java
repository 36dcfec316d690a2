/*
 * Runs one shared server and its client through ticks, timed key presses and rendered frames, and
 * checks what the player sees and controls: ability selection by the wheel, entities drawn with
 * the mod's render types, the FOV event, item state synced to the client, held attack and use, and
 * the hanging-sign editor. Every test uses the static host booted once, so positions, held items
 * and world edits carry over between tests. Several tests therefore set the player's position and
 * facing first. The ascender and sign tests put the player back or close the screen at their end.
 * drawn() renders one frame through a recording buffer source, and the rendering tests search the
 * render types it returns.
 */
package us.garlevia.stormward;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.HangingSignEditScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ClientHost;
import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.radiantdata.IRadiantData;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.Chull;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.spren.overworld.Honorspren;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.shader.StormwardRenderTypes;

/** The client's frame and input as the player meets them: what the crosshair picks and the frame draws, the wheel, held attack, a sign's editor, held items. */
class ClientFrameClientTest {
    /**
     * Shared by every test and started once in boot(), so each test begins in whatever world
     * earlier tests left.
     */
    static ServerHost host;

    @BeforeAll
    static void boot() {
        // The mod is loaded before the host starts; this class passes true and uses host.client
        // throughout.
        ModLoader.load(true);
        host = ServerHost.start();
        // No mob spawns to bump the player off what it looks at.
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    @Test
    void theWheelMovesTheRadiantHotbarSelectionWhileItShowsAndTheHotbarSlotOtherwise() {
        // The empty consumer discards the command's output; only the radiant data it sets matters
        // here.
        host.run("/radiance set @s windrunner 2", s -> {});
        ClientHost client = host.client;
        IRadiantData data = host.player.getCapability(StormwardCapabilities.RADIANT_DATA).orElseThrow(IllegalStateException::new);
        // Both are recorded first so the expectations are relative: with 3 abilities, index 2
        // expects 0; slot 8 expects 0 after wrapping.
        int ability = data.getSelectedAbilityIndex(), slot = host.player.getInventory().f_35977_;
        // The ability key is held from tick 0 for 15 ticks and the wheel scrolls once at tick 12,
        // while the key is still down, so the scroll goes to the ability selection.
        client.press(List.of(new ClientHost.Press(client.key("key.stormward.radiant_ability"), 0, 15), new ClientHost.Press(client.key("wheel.down"), 12, 1)));
        assertEquals((ability + 1) % data.getAbilityCount(), data.getSelectedAbilityIndex());
        // The hotbar slot must not move while the scroll goes to the ability selection.
        assertEquals(slot, host.player.getInventory().f_35977_);
        // A few ticks after the key's release let the ability display go, so the next scroll
        // reaches the hotbar.
        for (int i = 0; i < 3; i++) host.tick();
        client.press("wheel.down", 1);
        // There are nine hotbar slots, so a scroll down from slot 8 wraps to 0.
        assertEquals((slot + 1) % 9, host.player.getInventory().f_35977_);
    }

    @Test
    void aTrueSprenLookedAtIsTheCrosshairEntityAndTheFrameDrawsIt() {
        // Yaw 0 and pitch 0 look straight along +z, where the spren is placed two blocks ahead.
        host.player.setPos(10.5, 64, 10.5);
        host.player.setYRot(0.0F);
        host.player.setXRot(0.0F);
        Honorspren spren = StormwardEntities.HONORSPREN.get().m_20615_(host.server.overworld());
        // The Y given is eye height less half the spren's height, so its box is centred on the
        // line of sight.
        spren.m_6034_(10.5, host.player.getEyeY() - spren.getBbHeight() / 2, 12.5);
        host.server.overworld().m_7967_(spren);
        // One tick brings it to the client, before it drifts off toward where it means to hover.
        host.tick();
        List<RenderType> drawn = drawn();
        assertSame(host.client.level().m_6815_(spren.getId()), host.client.minecraft.f_91076_);
        // The drawn list is the failure message, showing which render types were requested
        // instead.
        assertTrue(drawn.contains(StormwardRenderTypes.entityCutoutUnlit(texture(spren))), drawn.toString());
    }

    @Test
    void progressionOnAHurtChullDrawsItsRegrownSpiritUntilItIsWhole() {
        ClientHost client = host.client;
        host.run("/radiance set @s edgedancer 2", s -> {});
        host.run("/stormlight set @s 100", s -> {});
        // The teleport puts the player at (40, 64, 40), so the chull two blocks further along +z
        // is straight ahead at yaw 0.
        host.run("/tp 40 64 40", s -> {});
        client.player().setYRot(0.0F);
        client.player().setXRot(0.0F);
        Chull chull = StormwardEntities.CHULL.get().m_20615_(host.server.overworld());
        chull.m_6034_(host.player.m_20185_(), 64, host.player.m_20189_() + 2);
        chull.m_21557_(true);
        host.server.overworld().m_7967_(chull);
        // Half of m_21233_'s value leaves the chull hurt; the later call with the full value makes
        // it whole.
        chull.m_21153_(chull.m_21233_() / 2);
        // This is the same hold as in the wheel test, with hotbar key 4 in place of the scroll to
        // choose the ability.
        client.press(List.of(new ClientHost.Press(client.key("key.stormward.radiant_ability"), 0, 15), new ClientHost.Press(client.key("key.hotbar.4"), 12, 1)));
        // Sneak is held while the ability key is tapped at tick 1, using the chosen ability on the
        // chull ahead.
        client.press(List.of(new ClientHost.Press(client.key("key.sneak"), 0, 4), new ClientHost.Press(client.key("key.stormward.radiant_ability"), 1, 1)));
        // Three ticks let the server act and the client receive the result before a frame is
        // drawn.
        for (int i = 0; i < 3; i++) host.tick();
        RenderType spirit = StormwardRenderTypes.entitySpirit(texture(chull));
        assertTrue(drawn().contains(spirit));
        chull.m_21153_(chull.m_21233_());
        for (int i = 0; i < 3; i++) host.tick();
        // Once the chull is whole, the spirit render type is no longer requested, so the condition
        // is checked again on every frame.
        assertFalse(drawn().contains(spirit));
    }

    // The texture the client's renderer draws the client's copy of the entity with.
    @SuppressWarnings("unchecked")
    static net.minecraft.resources.ResourceLocation texture(Entity entity) {
        Entity seen = host.client.level().m_6815_(entity.getId());
        // The expected render type is built from the texture the client's own renderer gives, so
        // it matches what a frame requests.
        return host.client.minecraft.m_91290_().m_114382_(seen).m_5478_(seen);
    }

    /**
     * Draws one frame at partial tick 0.5 and returns every render type requested from the buffer
     * source, in order, with repeats kept.
     */
    static List<RenderType> drawn() {
        List<RenderType> drawn = new ArrayList<>();
        host.client.frame(new GuiGraphics(host.client.minecraft, new MultiBufferSource.BufferSource(new BufferBuilder(256), new HashMap<>()) {
            // The type is recorded before delegating, so drawing proceeds unchanged.
            @Override public VertexConsumer m_6299_(RenderType type) { drawn.add(type); return super.m_6299_(type); }
        }), 0.5F);
        return drawn;
    }

    @Test
    void theFovNarrowsWhileThePlayerStandsInCognitiveBeads() {
        // The one-element array lets the lambda store the latest modifier. 1.0 means unchanged, so
        // any narrowing shows as a value below it.
        float[] fov = {1.0F};
        // The listener is never removed, so it stays on the bus after this test and keeps only the
        // last event's value.
        MinecraftForge.EVENT_BUS.addListener(ComputeFovModifierEvent.class, e -> fov[0] = e.getNewFovModifier());
        host.run("/tp 60 64 60", s -> {});
        BlockPos eye = BlockPos.m_274446_(host.player.getEyePosition(1.0F));
        // The beads fall: those at the eyes stand on those at the feet.
        for (BlockPos pos : List.of(eye.m_7495_(), eye)) host.server.overworld().m_46597_(pos, StormwardBlocks.COGNITIVE_BEADS.get().m_49966_());
        // Twenty ticks let the player stand in the beads and the client compute a new modifier.
        for (int i = 0; i < 20; i++) host.tick();
        assertTrue(fov[0] < 1.0F);
    }

    @Test
    void aHeldAscenderRechargedOnTheServerIsNoLongerDunOnTheClient() {
        // The ascender starts empty and one tick syncs it, so the client holds a dun copy before
        // the recharge.
        host.player.m_21008_(InteractionHand.MAIN_HAND, StormlightStorageHelper.empty(StormwardItems.ASCENDER.get()));
        host.tick();
        // The server's stack is filled in place. The next tick must carry this to the client's
        // copy, which is the one asserted on.
        StormlightStorageHelper.setFull(host.player.m_21120_(InteractionHand.MAIN_HAND));
        host.tick();
        assertFalse(StormlightStorageHelper.isDun(host.client.player().m_21120_(InteractionHand.MAIN_HAND)));
    }

    @Test
    void heldAttackBreaksRubyOreAtAnAugmentedPickaxesPaceSpendingStormlightAndTheRubyIsPickedUp() {
        host.player.setPos(30.5, 64, 30.5);
        host.player.setYRot(0.0F);
        // From (30.5, 64, 30.5), yaw 0 and pitch 45 look down onto the top of (30, 64, 31), where
        // the ore goes.
        host.player.setXRot(45.0F);
        BlockPos ore = new BlockPos(30, 64, 31);
        host.server.overworld().m_46597_(ore, StormwardBlocks.RUBY_ORE.get().m_49966_());
        ItemStack pickaxe = new ItemStack(StormwardItems.AUGMENTED_PICKAXE.get());
        host.player.m_21008_(InteractionHand.MAIN_HAND, pickaxe);
        // This is the charge before mining; breaking the ore must spend exactly one.
        int charge = StormlightStorageHelper.getStormlight(pickaxe);
        host.tick();
        // Speed 12 on ore of strength 3 breaks 12 / 3 / 30 of it a tick: whole on the 8th tick held.
        host.client.press("key.attack", 7);
        // After seven ticks, 7 × 12/3/30 = 0.93 of the block is broken, short of whole, so the ore
        // remains.
        assertSame(StormwardBlocks.RUBY_ORE.get(), host.server.overworld().m_8055_(ore).m_60734_());
        // Eight ticks held reach 8 × 0.133 = 1.07, so the block is gone on the last one.
        host.client.press("key.attack", 8);
        assertTrue(host.server.overworld().m_8055_(ore).m_60795_());
        // The ruby drops as an item entity, and these ticks give it time to be picked up.
        for (int i = 0; i < 11; i++) host.tick();
        assertEquals(charge - 1, StormlightStorageHelper.getStormlight(pickaxe));
        assertEquals(1, host.player.getInventory().m_18947_(StormwardItems.RUBY.get()));
    }

    @Test
    void holdingUseOnATiedAscenderLiftsThePlayerToItsWinch() {
        // The winch is at y 176, 112 above the teleport's y 64, so the check y > 170 needs nearly
        // the whole climb.
        BlockPos winch = new BlockPos(3401, 176, 0);
        host.server.overworld().m_46597_(winch, StormwardBlocks.ASCENDER_WINCH.get().m_49966_());
        // The teleport puts the player under the winch at yaw 0 and pitch -90, looking straight up
        // at it.
        host.run("/tp 3401 64 1 0 -90", s -> {});
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.ASCENDER.get()));
        // Using the ascender on the winch's bottom face ties it there before use is held.
        host.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(winch), Direction.DOWN, winch, false)));
        host.tick();
        // The server runs the winch; the client's player, using the item as the server's does, is moved from the stack's angle.
        host.client.press("key.use", 80);
        assertTrue(host.player.getY() > 170);
        // The climb must also meet the ascender distance criterion exactly once.
        assertEquals(1, StormwardCriteriaTriggers.ASCENDER_DISTANCE.met(host.player).size());
        host.run("/tp 3401 64 1", s -> {});
        // The player is back on the ground with no velocity, so the climb's motion does not carry
        // into later tests.
        host.player.setDeltaMovement(Vec3.f_82478_);
    }

    @Test
    void aPlacedHangingSignOpensTheHangingSignEditorOnTheClient() {
        BlockPos ceiling = new BlockPos(-20, 66, 20);
        host.server.overworld().m_7731_(ceiling, net.minecraft.world.level.block.Blocks.f_50069_.m_49966_(), 3);
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.MARKEL_HANGING_SIGN.get()));
        // Clicking the ceiling's bottom face places the sign in the block below, which the
        // editor's sign position is checked against.
        host.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(ceiling), Direction.DOWN, ceiling, false)));
        // assertInstanceOf checks the client's open screen and returns it already cast.
        HangingSignEditScreen screen = assertInstanceOf(HangingSignEditScreen.class, host.client.minecraft.f_91080_);
        assertEquals(ceiling.below(), screen.sign().getBlockPos());
        // Clears the screen, so later tests run with no editor open.
        host.client.minecraft.m_91152_(null);
    }
}
