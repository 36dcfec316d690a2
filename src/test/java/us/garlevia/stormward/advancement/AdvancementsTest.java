package us.garlevia.stormward.advancement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import standin.ModLoader;
import standin.PlayerAdvancementsHost;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.effect.StormwardEffects;
import us.garlevia.stormward.entity.Axehound;
import us.garlevia.stormward.entity.Chull;
import us.garlevia.stormward.entity.Cremling;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.soulcaster.Essence;
import us.garlevia.stormward.item.soulcaster.SoulcasterItem;
import us.garlevia.stormward.level.PlateauRuns;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

/** Criteria of the mod's advancement data, each met by the action that grants it. */
class AdvancementsTest {
    static ServerHost host;
    static ServerLevel overworld;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        overworld = host.server.overworld();
        // no natural spawning: no creature meets the player but the case's own
        overworld.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    /** Uses the stack from the player's main hand on the top face of the clicked block. */
    static void useOn(ItemStack stack, BlockPos clicked) {
        host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(clicked), Direction.UP, clicked, false)));
    }

    @Test
    void usingTheDuelingPitInAValidArenaStartsADuel() {
        BlockPos pit = new BlockPos(100, 100, 100);
        // A full floor under the arena and nothing in it but the pit and the player.
        for (int x = -12; x <= 12; x++)
            for (int z = -12; z <= 12; z++) overworld.m_46597_(pit.m_7918_(x, -1, z), Blocks.f_50069_.m_49966_());
        overworld.m_46597_(pit, StormwardBlocks.DUELING_PIT_BLOCK.get().m_49966_());
        host.player.setPos(102.5, 100, 100.5);
        host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        overworld.m_8055_(pit).m_60664_(overworld, host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pit), Direction.UP, pit, false));
        assertEquals(1, StormwardCriteriaTriggers.START_DUEL.met(host.player).size());
    }

    @Test
    void soulcastingABlock() {
        BlockPos pos = new BlockPos(30, 64, 30);
        overworld.m_46597_(pos, Blocks.f_50069_.m_49966_());
        ItemStack soulcaster = new ItemStack(StormwardItems.SOULCASTER.get());
        SoulcasterItem.addEssence(soulcaster, Essence.IRON);
        StormlightStorageHelper.setFull(soulcaster);
        useOn(soulcaster, pos);
        assertEquals(1, StormwardCriteriaTriggers.SOULCAST.met(host.player).size());
    }

    @Test
    void linkingTwoTanksWithTheTuningFork() {
        BlockPos source = new BlockPos(60, 64, 40), receiver = new BlockPos(63, 64, 40);
        for (BlockPos tank : new BlockPos[] { source, receiver }) {
            ItemStack item = new ItemStack(StormwardBlocks.STORMLIGHT_TANK.get());
            // The source is charged, the receiver dun.
            item.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(s -> s.setStormlight(tank == source ? 100 : 0));
            overworld.m_46597_(tank.m_7495_(), Blocks.f_50069_.m_49966_());
            useOn(item, tank.m_7495_());
        }
        ItemStack fork = new ItemStack(StormwardItems.TUNING_FORK.get());
        useOn(fork, source);
        useOn(fork, receiver);
        assertEquals(1, StormwardCriteriaTriggers.TRANSFER_STORMLIGHT.met(host.player).size());
    }

    @Test
    void eatingFearsprenJellyCountsOnlyInTerror() {
        ItemStack jelly = new ItemStack(StormwardItems.FEARSPREN_JELLY.get(), 3);
        host.player.m_21008_(InteractionHand.MAIN_HAND, jelly);
        host.player.getFoodData().setFoodLevel(0);
        // What the game does when the player has eaten: the item finishes its use.
        jelly.m_41720_().m_5922_(jelly, overworld, host.player);
        assertEquals(0, CriteriaTriggers.f_10592_.met(host.player).size());
        host.player.addEffect(new MobEffectInstance(StormwardEffects.TERROR.get(), 200));
        jelly.m_41720_().m_5922_(jelly, overworld, host.player);
        assertEquals(1, CriteriaTriggers.f_10592_.met(host.player).size());
    }

    @Test
    void eatingChoutaOnlyWhenHungry() {
        // eat_chouta: the use key starts eating chouta only when the player needs food.
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.CHOUTA.get()));
        host.player.getFoodData().setFoodLevel(20);
        host.player.connection.handleUseItem(InteractionHand.MAIN_HAND);
        assertFalse(host.player.isUsingItem());
        host.player.getFoodData().setFoodLevel(19);
        host.player.connection.handleUseItem(InteractionHand.MAIN_HAND);
        assertTrue(host.player.isUsingItem());
        // eaten through, as the game ticks the item in use
        int eaten = CriteriaTriggers.f_10592_.met(host.player).size();
        for (int i = 0; i < 40 && host.player.isUsingItem(); i++) host.tick();
        assertEquals(eaten + 1, CriteriaTriggers.f_10592_.met(host.player).size());
    }

    @Test
    void rootIsMadeInOneRosharBiomeAndListensNoMore() {
        ServerPlayer other = new ServerPlayer(host.server, overworld, new GameProfile(java.util.UUID.randomUUID(), "Other"));
        PlayerAdvancementsHost.listen(other);
        // In the Frostlands: root (any one biome) is made, visit_roshar_biomes (each of them) counts it; in Kholinar only the latter.
        other.setPos(0.5, 64, 0.5);
        CriteriaTriggers.LOCATION.m_222618_(other);
        other.setPos(2000.5, 64, 2000.5);
        CriteriaTriggers.LOCATION.m_222618_(other);
        assertEquals(3, CriteriaTriggers.LOCATION.met(other).size());
    }

    @Test
    void carryingAShardbladeThroughPerpendicularityIntoShadesmar() {
        BlockPos perpendicularity = new BlockPos(3000, 70, 0);
        overworld.m_46597_(perpendicularity, StormwardBlocks.PERPENDICULARITY.get().m_49966_());
        host.player.m_150109_().m_6836_(5, new ItemStack(StormwardItems.HIGHSPREN_SHARDBLADE.get()));
        host.player.setPos(3000.5, 70, 0.5);
        host.tick();
        host.tick();
        assertSame(host.server.m_129880_(StormwardDimensions.SHADESMAR_DIMENSION), host.player.m_9236_());
        assertEquals(1, StormwardCriteriaTriggers.CHANGE_REALMS.met(host.player).size());
        // The shardblade is stored as its spren, which appears beside the player.
        assertEquals(1, StormwardCriteriaTriggers.DEADEYE.met(host.player).size());
        host.player.changeDimension(overworld, new ITeleporter() { });
    }

    @Test
    void breakingTheGemheartWinsAPlateauRun() {
        host.run("/tp -220 64 -350", s -> {});
        host.run("/start_plateau_run", s -> {});
        BlockPos gemheart = NbtUtils.m_129239_(PlateauRuns.get(overworld).m_7176_(new CompoundTag())
                .m_128437_("PlateauRuns", 10).m_128728_(0).m_128469_("Gemheart"));
        host.tick();
        // What the game does when the player breaks the block: it is removed, then the block's playerDestroy runs.
        BlockState state = overworld.m_8055_(gemheart);
        overworld.m_7471_(gemheart, false);
        state.m_60734_().m_6240_(overworld, host.player, gemheart, state, null, ItemStack.f_41583_);
        assertEquals(1, StormwardCriteriaTriggers.COMPLETE_PLATEAU_RUN.met(host.player).size());
    }

    @Test
    void tamingAnAxehoundAndKillingACremlingWithAThrownSpear() {
        host.player.setPos(2000.5, 64, 2000.5);
        // A duel another case started ends (forfeited, its stakes taken) as the player leaves its arena.
        host.tick();
        Axehound hound = StormwardEntities.AXEHOUND.get().m_20615_(overworld);
        Cremling cremling = StormwardEntities.CREMLING.get().m_20615_(overworld);
        hound.setPos(2003.5, 64, 2000.5);
        cremling.setPos(2000.5, 64, 2004.5);
        cremling.m_21557_(true);
        cremling.m_21153_(1.0F);
        overworld.addFreshEntity(hound);
        overworld.addFreshEntity(cremling);
        // Greatshell bones fed to the axehound, one at a time, as the interact packet has the player use them on it.
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.GREATSHELL_BONE.get(), 64));
        for (int i = 0; i < 40 && !hound.m_21824_(); i++) host.player.connection.handleInteract(hound, InteractionHand.MAIN_HAND);
        assertEquals(1, CriteriaTriggers.TAME_ANIMAL.met(host.player).size());
        // A spear drawn for 15 ticks, then let go, looking south and a little down at the cremling.
        int kills = CriteriaTriggers.PLAYER_KILLED_ENTITY.met(host.player).size();
        host.player.setYRot(0);
        host.player.setXRot(20);
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.IRON_SPEAR.get()));
        host.player.connection.handleUseItem(InteractionHand.MAIN_HAND);
        for (int i = 0; i < 15; i++) host.tick();
        host.player.connection.handleReleaseUsingItem();
        for (int i = 0; i < 40 && cremling.isAlive(); i++) host.tick();
        // kill_cremling and thrown_spear_kill
        assertEquals(kills + 2, CriteriaTriggers.PLAYER_KILLED_ENTITY.met(host.player).size());
    }

    @Test
    void givingAChullAChestAfterARespawn() {
        host.player.kill();
        host.tick();
        Chull chull = StormwardEntities.CHULL.get().m_20615_(overworld);
        chull.setPos(host.player.getX(), host.player.getY(), host.player.getZ() + 2);
        overworld.addFreshEntity(chull);
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42009_));
        host.player.connection.handleInteract(chull, InteractionHand.MAIN_HAND);
        // give_chull_chest, on the respawned player
        assertEquals(1, CriteriaTriggers.PLAYER_INTERACTED_WITH_ENTITY.met(host.player).size());
    }
}
