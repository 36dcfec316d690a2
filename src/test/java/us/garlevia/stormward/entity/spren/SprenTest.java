/*
 * Checks spren behaviour by driving one shared server's overworld tick by tick. A single
 * class-wide boot starts the mod loader and server host, and every case then works in that same
 * level. The cases cover painspren gathering on a hurt cremling, windspren appearing near the
 * player, a transference stand drawing in and releasing a windspren, gravitationspren at landing
 * blocks, no musicspren on a covered jukebox, and deadeye health and bonds across save and load.
 * Most cases place their blocks and creatures at their own x coordinate (4000, 4100, 4300 onward,
 * 4600, 4700, 4800), spreading them apart. Small helpers build hit results, use items on blocks
 * and collect windspren near a stand or the player.
 */
package us.garlevia.stormward.entity.spren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.stormlightstorage.TransferenceStandEntity;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.entity.Cremling;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.spren.overworld.Gravitationspren;
import us.garlevia.stormward.entity.spren.overworld.Musicspren;
import us.garlevia.stormward.entity.spren.overworld.Painspren;
import us.garlevia.stormward.entity.spren.overworld.SprenOverworld;
import us.garlevia.stormward.entity.spren.overworld.Windspren;
import us.garlevia.stormward.entity.spren.shadesmar.TrueSprenShadesmar;
import us.garlevia.stormward.item.StormwardItems;

class SprenTest {
    /**
     * Shared by every case, so entities and blocks left by one case stay in the world that later
     * cases see.
     */
    static ServerHost host;
    static ServerLevel level;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        level = host.server.overworld();
    }

    @Test
    void painsprenGatherAroundAHurtCreatureAndFollowIt() {
        Cremling cremling = StormwardEntities.CREMLING.get().m_20615_(level);
        // The .5 offsets put the cremling at the centre of block 4000, 0.
        cremling.m_7678_(4000.5, 64, 0.5, 0, 0);
        // It stays where it is put rather than wander off.
        cremling.m_21557_(true);
        level.m_7967_(cremling);
        // One hurt in eight draws a painspren.
        for (int hit = 0; hit < 200; hit++) {
            cremling.m_21153_(cremling.m_21233_());
            cremling.m_6469_(level.m_269111_().m_269425_(), 1.0F);
        }
        // Counts only painspren whose origin entity is this cremling, within 16 of its block, so
        // spren drawn by other creatures are left out.
        List<Painspren> painspren = level.m_6443_(Painspren.class, new AABB(cremling.blockPosition()).m_82400_(16), p -> p.getOriginEntity() == cremling);
        assertFalse(painspren.isEmpty());
        // The new coordinates are three blocks along x from the spawn point; the 60 ticks that
        // follow must bring every gathered painspren within 2.0 of the cremling.
        cremling.m_6021_(4003.5, 64, 0.5);
        for (int tick = 0; tick < 60; tick++) host.tick();
        assertTrue(painspren.stream().allMatch(p -> p.m_20270_(cremling) < 2.0F));
    }

    @Test
    void windsprenAppearInTheAirAroundThePlayerOverTime() {
        // About one cluster in a hundred ticks over the chunks around the player.
        for (int tick = 0; tick < 2000 && windspren().isEmpty(); tick++) host.tick();
        // Each windspren is checked against the block state at its own position, matching the air
        // the test name asks for.
        assertTrue(windspren().stream().allMatch(s -> level.m_8055_(s.blockPosition()).m_60795_()));
        // The air check alone would pass on an empty list, so this check is what proves that
        // windspren appeared at all.
        assertFalse(windspren().isEmpty());
    }

    @Test
    void aLinkedTransferenceStandDrawsAWindsprenIntoItsCagedSapphire() {
        // The stand sits at 4100; the tank's position is derived from the stand's.
        BlockPos stand = new BlockPos(4100, 64, 0), tank = stand.m_122030_(3);
        level.m_46597_(stand, StormwardBlocks.TRANSFERENCE_STAND.get().m_49966_());
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.CAGED_SAPPHIRE.get()));
        // The stand is used with the caged sapphire in the main hand, through the block state's
        // use path, with a hit on the stand's top face.
        level.m_8055_(stand).m_60664_(level, host.player, InteractionHand.MAIN_HAND, hit(stand));
        TransferenceStandEntity standEntity = (TransferenceStandEntity) level.m_7702_(stand);
        // A windspren comes to hover at the stand.
        Vec3 center = standEntity.getTransferPos();
        // Waits up to 600 ticks for a windspren whose interest block is this stand to come within
        // 1.0 of the transfer point.
        for (int tick = 0; tick < 600 && windsprenAt(stand).stream().noneMatch(w -> w.m_20238_(center) < 1.0); tick++) host.tick();
        // If no windspren ever came, get(0) throws, and that is how the case fails.
        SprenOverworld spren = windsprenAt(stand).get(0);
        // A dun tank is linked to it with the tuning fork; the transferring stand pulls the spren in.
        ItemStack tankItem = new ItemStack(StormwardBlocks.STORMLIGHT_TANK.get());
        // Emptying the tank's stormlight before it is placed makes it dun, so it has room to take
        // the transfer.
        tankItem.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(s -> s.setStormlight(0));
        useOn(tankItem, tank.m_7495_());
        ItemStack fork = new ItemStack(StormwardItems.TUNING_FORK.get());
        // The same fork stack is used on the stand first and then on the tank, so whatever the
        // first use stores on the stack is there for the second use to complete the link.
        useOn(fork, stand);
        useOn(fork, tank);
        // Up to 100 ticks for the transfer to remove the spren; the loop exits early once it is
        // gone.
        for (int tick = 0; tick < 100 && !spren.m_213877_(); tick++) host.tick();
        assertTrue(spren.m_213877_());
        // The stand's item must have turned from the caged sapphire into the sapphire fabrial.
        assertTrue(standEntity.getItem().m_150930_(StormwardItems.SAPPHIRE_FABRIAL.get()));
    }

    @Test
    void sandSetOverAirFallsAndLandsAndAGravitationsprenCanAppearWhereItLands() {
        // One landing in four draws a gravitationspren.
        AABB around = new AABB(4300, 60, -4, 4400, 80, 4);
        // Stops at the first gravitationspren. At one in four per landing, the chance that all 40
        // landings draw none is (3/4)^40, about 1e-5.
        for (int drop = 0; drop < 40 && level.m_6443_(Gravitationspren.class, around, g -> true).isEmpty(); drop++) {
            // Drop sites are two blocks apart along x, and each falling block starts six above its
            // floor.
            BlockPos floor = new BlockPos(4300 + 2 * drop, 66, 0), from = floor.m_6630_(6);
            level.m_46597_(floor, Blocks.f_50069_.m_49966_());
            level.m_46597_(from, Blocks.f_49992_.m_49966_());
            // 40 ticks for each falling block to drop and land before the next drop.
            for (int tick = 0; tick < 40; tick++) host.tick();
            // Every drop is checked: its start cell must be empty, and the block must now sit
            // directly on the floor.
            assertTrue(level.m_8055_(from).m_60795_() && level.m_8055_(floor.m_7494_()).m_60713_(Blocks.f_49992_));
        }
        assertFalse(level.m_6443_(Gravitationspren.class, around, g -> true).isEmpty());
    }

    @Test
    void aWindsprenDrawnToATransferenceStandIsFreedWhenTheStandIsBroken() {
        BlockPos stand = new BlockPos(4600, 64, 0);
        level.m_46597_(stand, StormwardBlocks.TRANSFERENCE_STAND.get().m_49966_());
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.CAGED_SAPPHIRE.get()));
        level.m_8055_(stand).m_60664_(level, host.player, InteractionHand.MAIN_HAND, hit(stand));
        for (int tick = 0; tick < 600 && windsprenAt(stand).isEmpty(); tick++) host.tick();
        SprenOverworld spren = windsprenAt(stand).get(0);
        // Replacing the stand's block stands in for breaking it; one tick then lets the spren
        // notice.
        level.m_46597_(stand, Blocks.f_50016_.m_49966_());
        host.tick();
        // A freed windspren has no interest block any more.
        assertNull(spren.getInterestBlock());
    }

    @Test
    void noMusicsprenAppearsOnAJukeboxWithABlockOnTop() {
        BlockPos jukebox = new BlockPos(4700, 64, 0);
        level.m_46597_(jukebox, Blocks.f_50131_.m_49966_());
        level.m_46597_(jukebox.m_7494_(), Blocks.f_50069_.m_49966_());
        // One play in fifteen draws a musicspren where the space above lets it.
        for (int play = 0; play < 200; play++) Musicspren.tryAddAtBlock(level, jukebox);
        // Searches within 2 of the jukebox, where a musicspren on it would appear.
        assertTrue(level.m_6443_(Musicspren.class, new AABB(jukebox).m_82400_(2), m -> true).isEmpty());
    }

    @Test
    void aHurtDeadeyeSavedAndLoadedKeepsItsHealth() {
        // Neither spren is added to the level; only the save and load of the tag is exercised.
        TrueSprenShadesmar deadeye = StormwardEntities.HIGHSPREN_SHADESMAR.get().m_20615_(level);
        deadeye.setDeadeye(true);
        deadeye.m_21153_(20.0F);
        TrueSprenShadesmar loaded = StormwardEntities.HIGHSPREN_SHADESMAR.get().m_20615_(level);
        // The deadeye's state is written into a fresh tag and read into a second, new spren, whose
        // health must then match.
        loaded.m_20258_(deadeye.m_20240_(new CompoundTag()));
        assertEquals(20.0F, loaded.m_21223_());
    }

    @Test
    void aBondedSprenFindsItsPartnerWhenItIsLoadedAgainAfterTheSprensFirstTick() {
        Cremling partner = StormwardEntities.CREMLING.get().m_20615_(level);
        partner.m_7678_(4800.5, 64, 0.5, 0, 0);
        level.m_7967_(partner);
        // Creates a spren bonded to the partner already in the level.
        TrueSprenShadesmar spren = TrueSprenShadesmar.spawnSprenForEntity(StormwardEntities.HIGHSPREN_SHADESMAR.get(), partner, false, null);
        // The partner is saved and then removed, and the tick that follows gives the spren its
        // first tick without the partner present.
        CompoundTag saved = partner.m_20240_(new CompoundTag());
        partner.m_146870_();
        host.tick();
        Cremling back = StormwardEntities.CREMLING.get().m_20615_(level);
        // A new cremling loaded from the saved tag, then added to the level; after one tick the
        // spren must hold this new object as its bonded entity.
        back.m_20258_(saved);
        level.m_7967_(back);
        host.tick();
        assertSame(back, spren.getBondedEntity());
    }

    static List<Windspren> windsprenAt(BlockPos stand) {
        // Windspren within 8 of the stand whose interest block equals it; calling equals on the
        // stand side also handles a null interest block.
        return level.m_6443_(Windspren.class, new AABB(stand).m_82400_(8), w -> stand.equals(w.getInterestBlock()));
    }

    static void useOn(ItemStack stack, BlockPos clicked) {
        // The stack is put in the main hand first, so the use context sees the same stack being
        // used.
        host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND, hit(clicked)));
    }

    static BlockHitResult hit(BlockPos clicked) {
        // A hit at the block's centre on its UP face, not from inside the block.
        return new BlockHitResult(Vec3.m_82512_(clicked), Direction.UP, clicked, false);
    }

    static List<SprenOverworld> windspren() {
        // Looks within 48 of the player's block and keeps only Windspren, returned as
        // SprenOverworld.
        return level.m_6443_(SprenOverworld.class, new AABB(host.player.blockPosition()).m_82400_(48), s -> s instanceof Windspren);
    }
}
