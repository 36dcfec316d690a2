package us.garlevia.stormward.block.pairedfabrial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import net.minecraftforge.common.util.ITeleporter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.pairedfabrial.OathgateBlockEntity;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.Axehound;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.spren.shadesmar.OathgateSpren;
import us.garlevia.stormward.level.Oathgates;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

class OathgateTest {
    static ServerHost host;
    static ServerLevel overworld, shadesmar;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        overworld = host.server.overworld();
        shadesmar = host.server.m_129880_(StormwardDimensions.SHADESMAR_DIMENSION);
        // no natural spawning: nothing stands on a platform but the case's own
        overworld.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    @BeforeEach
    void inTheOverworld() {
        if (host.player.m_9236_() != overworld) host.player.changeDimension(overworld, new ITeleporter() { });
        host.player.m_287199_(0);
    }

    @Test
    void sneakingOnAnOathgateSwapsTheRealmOntoItsMirrorGate() {
        BlockPos gate = new BlockPos(2000, 66, 0);
        overworld.m_46597_(gate, StormwardBlocks.OATHGATE.get().m_49966_());
        sneakOnto(gate);
        // Shadesmar halves the height above 62: the mirror gate stands at 64, and the player arrives at its height.
        assertSame(shadesmar, host.player.m_9236_());
        assertTrue(shadesmar.m_8055_(new BlockPos(2000, 64, 0)).m_60713_(StormwardBlocks.OATHGATE.get()));
        assertEquals(new Vec3(2000.5, 64, -1.5), host.player.position());
    }

    @Test
    void steppingIntoPerpendicularityCarriesThePlayerToItsMirrorInShadesmar() {
        BlockPos perpendicularity = new BlockPos(2100, 70, 0);
        overworld.m_46597_(perpendicularity, StormwardBlocks.PERPENDICULARITY.get().m_49966_());
        host.player.setPos(2100.5, 70, 0.5);
        host.tick();
        assertSame(shadesmar, host.player.m_9236_());
        assertTrue(shadesmar.m_8055_(new BlockPos(2100, 66, 0)).m_60713_(StormwardBlocks.PERPENDICULARITY.get()));
        assertEquals(2100.5, host.player.m_20185_());
        assertEquals(66.0, host.player.m_20186_(), 0.1);
        // Arriving inside the mirror does not send the player straight back.
        host.tick();
        assertSame(shadesmar, host.player.m_9236_());
    }

    @Test
    void waterPouredIntoAPerpendicularityKeepsItsMirrorInShadesmar() {
        BlockPos perpendicularity = new BlockPos(2150, 70, 0);
        overworld.m_46597_(perpendicularity, StormwardBlocks.PERPENDICULARITY.get().m_49966_());
        host.player.setPos(2150.5, 70, 0.5);
        host.tick();
        // Water is poured into it, as from a bucket.
        BlockState state = overworld.m_8055_(perpendicularity);
        ((SimpleWaterloggedBlock) state.m_60734_()).m_7361_(overworld, perpendicularity, state, Fluids.f_76193_.m_76068_(false));
        assertTrue(shadesmar.m_8055_(new BlockPos(2150, 66, 0)).m_60713_(StormwardBlocks.PERPENDICULARITY.get()));
    }

    @Test
    void usingAChargedOathgateCarriesWhatStandsOnItsPlatformToItsPairForStormlight() {
        // Two gates placed one after the other pair (the level's unpaired gate that another case left is forgotten first).
        Oathgates.get(overworld).setUnpairedOathgate(null);
        BlockPos gate = new BlockPos(2200, 66, 0);
        overworld.m_46597_(gate, StormwardBlocks.OATHGATE.get().m_49966_());
        overworld.m_46597_(gate.m_122030_(100), StormwardBlocks.OATHGATE.get().m_49966_());
        Axehound axehound = StormwardEntities.AXEHOUND.get().m_20615_(overworld);
        axehound.m_7678_(2202.5, 66, -3.5, 0, 0);
        overworld.m_7967_(axehound);
        host.player.setPos(2200.5, 66, -1.5);
        host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        overworld.m_8055_(gate).m_60664_(overworld, host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(gate), Direction.UP, gate, false));
        // Both gates face north, so each keeps its place before the gate; each one carried costs the gate 2 of its 1000.
        assertEquals(new Vec3(2300.5, 66, -1.5), host.player.position());
        assertEquals(new Vec3(2302.5, 66, -3.5), axehound.m_20182_());
        assertEquals(996, StormlightStorageHelper.getStormlight(overworld.m_7702_(gate)));
    }

    @Test
    void theMirrorGateInShadesmarGetsItsTwoSprenOnce() {
        BlockPos gate = new BlockPos(2500, 66, 0);
        overworld.m_46597_(gate, StormwardBlocks.OATHGATE.get().m_49966_());
        sneakOnto(gate);
        // The mirror's dun flag changes after it is placed; only its placing brings spren.
        host.tick();
        assertEquals(2, shadesmar.m_45976_(OathgateSpren.class, new AABB(new BlockPos(2500, 64, 0)).m_82400_(8)).size());
    }

    @Test
    void anOathgateLoadedWithAMirrorThatShadesmarNoLongerHoldsCanStillBeBroken() {
        BlockPos gate = new BlockPos(2600, 66, 0);
        overworld.m_46597_(gate, StormwardBlocks.OATHGATE.get().m_49966_());
        // Loaded back from a save whose Shadesmar was since reset: nothing stands where its mirror was.
        CompoundTag saved = overworld.m_7702_(gate).m_187482_();
        saved.m_128365_("Mirror", NbtUtils.m_129224_(new BlockPos(2600, 64, 0)));
        overworld.m_7702_(gate).m_142466_(saved);
        overworld.m_46961_(gate, false);
        assertTrue(overworld.m_8055_(gate).m_60795_());
    }

    @Test
    void aGatePlacedWhileTheRecordedUnpairedGateIsGoneStillPairsWithTheNextOne() {
        // The level's record names a spot where no gate stands any more.
        Oathgates.get(overworld).setUnpairedOathgate(new BlockPos(2700, 66, 50));
        BlockPos gate = new BlockPos(2700, 66, 0);
        overworld.m_46597_(gate, StormwardBlocks.OATHGATE.get().m_49966_());
        overworld.m_46597_(gate.m_122030_(100), StormwardBlocks.OATHGATE.get().m_49966_());
        assertEquals(gate, ((OathgateBlockEntity) overworld.m_7702_(gate.m_122030_(100))).getPair());
    }

    /** The player, on the platform two blocks in front of the north-facing gate with an empty hand, sneaks and uses it. */
    private static void sneakOnto(BlockPos gate) {
        host.player.setPos(gate.m_123341_() + 0.5, gate.m_123342_(), gate.m_123343_() - 1.5);
        host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        host.player.m_20260_(true);
        overworld.m_8055_(gate).m_60664_(overworld, host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(gate), Direction.UP, gate, false));
        host.player.m_20260_(false);
    }
}
