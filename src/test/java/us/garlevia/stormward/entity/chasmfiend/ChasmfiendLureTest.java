/*
 * Drives a chasmfiend through three behaviours in one shared server world. A finished cube of
 * soulcast meat lures one, and it eats the cube; a second blow to a dead leg leaves its speed
 * alone; a dueling-pit barrier survives inside its box. Each case works at its own x and z, far
 * from the others. The two cases that spawn a chasmfiend directly remove it at the end, so later
 * cases do not meet it.
 */
package us.garlevia.stormward.entity.chasmfiend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.MeatBlock;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.entity.StormwardEntities;

class ChasmfiendLureTest {
    static ServerHost host;
    static ServerLevel level;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
        level = host.server.overworld();
    }

    @Test
    void completingACubeOfSoulcastMeatOnTheShatteredPlainsLuresAChasmfiendThatEatsIt() {
        // Deep in the Shattered Plains, on a stone floor: the chasms within a chasmfiend's reach are filled level with the
        // plateaus, as the stand-in's mobs walk straight at their goal and never climb out of a chasm.
        BlockPos lure = new BlockPos(-600, 64, -720);
        host.player.setPos(-596.5, 64, -716.5);
        // The levelled square runs 8 blocks past the meat block's largest spawn radius, so the
        // path from any spawn point to the lure stays on level ground.
        int reach = MeatBlock.MAX_SPAWN_RADIUS + 8;
        // For each column, every block from the ocean-floor height up to y 63 is filled solid,
        // levelling any chasm to y 64. Columns already at 64 or higher are left alone.
        for (int x = lure.m_123341_() - reach; x <= lure.m_123341_() + reach; x++) for (int z = lure.m_123343_() - reach; z <= lure.m_123343_() + reach; z++)
            for (int y = level.m_6924_(Heightmap.Types.OCEAN_FLOOR, x, z); y < 64; y++) level.m_46597_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_());
        // A solid 2 by 2 floor at y 63 gives the cube's lower layer something to be placed on.
        for (int dx = 0; dx < 2; dx++) for (int dz = 0; dz < 2; dz++) level.m_46597_(lure.m_7918_(dx, -1, dz), Blocks.f_50069_.m_49966_());
        // Each block is placed by using the item on the top face of the block below its spot. At
        // dy -1 the click lands on the floor and puts meat at the lure's height; at dy 0 it lands
        // on that meat and stacks the upper layer. The eighth placement completes the 2 by 2 by 2
        // cube.
        for (int dy = -1; dy < 1; dy++) for (int dx = 0; dx < 2; dx++) for (int dz = 0; dz < 2; dz++) {
            BlockPos below = lure.m_7918_(dx, dy, dz);
            ItemStack meat = new ItemStack(StormwardBlocks.SOULCAST_MEAT_BLOCK.get());
            // The same stack goes into the main hand and is then used, so the held item and the
            // used item agree.
            host.player.m_21008_(InteractionHand.MAIN_HAND, meat);
            meat.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(below), Direction.UP, below, false)));
        }
        // Searches within 64 blocks of the lure; exactly one chasmfiend must have come.
        List<Chasmfiend> chasmfiends = level.m_6443_(Chasmfiend.class, new AABB(lure).m_82400_(64), c -> true);
        assertEquals(1, chasmfiends.size());
        Chasmfiend chasmfiend = chasmfiends.get(0);
        // It must have appeared more than 8 blocks from the player.
        assertTrue(chasmfiend.m_20270_(host.player) > 8.0F);
        // The player steps well away; the chasmfiend comes for the meat.
        host.player.setPos(-400.5, 64, -720.5);
        // Ticks until the lure position clears or 1500 ticks pass; the checks below tell eating
        // apart from timing out.
        for (int tick = 0; tick < 1500 && chasmfiend.getLurePos().isPresent(); tick++) host.tick();
        // It must end within 12 blocks of the lure, compared squared against 144.
        assertTrue(chasmfiend.m_20238_(Vec3.m_82512_(lure)) < 12 * 12);
        assertTrue(level.m_8055_(lure).m_60795_());
        // The tag the chasmfiend writes into a fresh CompoundTag must hold AteLure as true.
        assertTrue(chasmfiend.m_20240_(new CompoundTag()).m_128471_("AteLure"));
    }

    static Chasmfiend spawn(double x, double z) {
        Chasmfiend chasmfiend = StormwardEntities.CHASMFIEND.get().m_20615_(level);
        chasmfiend.setPos(x, 64, z);
        level.m_7967_(chasmfiend);
        return chasmfiend;
    }

    @Test
    void aDeadLegHitAgainSlowsTheChasmfiendNoFurther() {
        Chasmfiend chasmfiend = spawn(-800.5, -900.5);
        // The speed read before any blow is the base for the single drop of 0.02 expected below.
        double speed = chasmfiend.m_21133_(Attributes.f_22279_);
        DamageSource hit = level.m_269111_().m_269075_(host.player);
        // Three killing blows hit the same leg, each followed by 11 ticks. Only the first may slow
        // the chasmfiend, by exactly 0.02.
        for (int blow = 0; blow < 3; blow++) {
            chasmfiend.leftLeg1.m_6469_(hit, 1000);
            for (int tick = 0; tick < 11; tick++) host.tick();
        }
        assertTrue(chasmfiend.leftLeg1.isDead());
        // A tolerance of 1e-9 absorbs floating-point error in the attribute value.
        assertEquals(speed - 0.02, chasmfiend.m_21133_(Attributes.f_22279_), 1.0E-9);
        chasmfiend.m_146870_();
    }

    @Test
    void aChasmfiendLeavesAnUnbreakableBarrierInItsBoxStanding() {
        Chasmfiend chasmfiend = spawn(-800.5, -1000.5);
        // The barrier sits two blocks up and two along x from the chasmfiend's block, inside its
        // box.
        BlockPos barrier = chasmfiend.m_20183_().m_7918_(2, 2, 0);
        level.m_46597_(barrier, StormwardBlocks.DUELING_PIT_BARRIER.get().m_49966_());
        host.tick();
        assertTrue(level.m_8055_(barrier).m_60713_(StormwardBlocks.DUELING_PIT_BARRIER.get()));
        chasmfiend.m_146870_();
    }
}
