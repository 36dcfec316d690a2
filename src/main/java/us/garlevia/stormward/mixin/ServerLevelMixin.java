/*
 * Adds spren spawning and Rosharan storm effects to each chunk tick, sends freeze and snow checks
 * in tickIceAndSnow to RosharFreezeFeature, and keeps clients told of the next rain tick.
 * onTickChunk runs after every chunk tick: it builds one NaturalSprenSpawner state per game tick
 * and shares it with all chunks ticked in that tick. Then, under the m_46471_ check, it samples
 * random columns for block destruction and for plant ticks. The three weather hooks and addPlayer
 * share stormward$nextRainTick, which is resent to the dimension only when its computed value
 * changes.
 */
package us.garlevia.stormward.mixin;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.block.worldgen.plant.IRosharanPlant;
import us.garlevia.stormward.entity.CremSludge;
import us.garlevia.stormward.entity.spren.overworld.NaturalSprenSpawner;
import us.garlevia.stormward.network.ClientboundNextRainTickPacket;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.tag.StormwardBlockTags;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;
import us.garlevia.stormward.worldgen.feature.RosharFreezeFeature;

@Mixin(ServerLevel.class)
public abstract class ServerLevelMixin extends Level {
    /**
     * Shadowed level data whose three values stormward$updateNextRainTick reads to compute the
     * next rain tick.
     */
    @Shadow @Final private ServerLevelData f_8549_;
    /**
     * Last next-rain tick sent to clients; it starts at 0, which onAddPlayer treats as not yet
     * computed.
     */
    @Unique private long stormward$nextRainTick;
    /**
     * The spren counts of one natural spawn pass, taken once per game tick for every chunk ticked
     * in it, as the vanilla spawner counts its mobs once per pass.
     */
    @Unique private NaturalSprenSpawner.SpawnState stormward$sprenSpawnState;
    /**
     * Tick for which stormward$sprenSpawnState was built; it starts at -1 so the first chunk tick
     * normally builds a fresh state.
     */
    @Unique private long stormward$sprenSpawnTick = -1L;
    protected ServerLevelMixin(WritableLevelData pLevelData, ResourceKey<Level> pDimension,
                               RegistryAccess pRegistryAccess, Holder<DimensionType> pDimensionTypeRegistration,
                               Supplier<ProfilerFiller> pProfiler, boolean pIsClientSide, boolean pIsDebug,
                               long pBiomeZoomSeed, int pMaxChainedNeighborUpdates) {
        super(pLevelData, pDimension, pRegistryAccess, pDimensionTypeRegistration, pProfiler, pIsClientSide, pIsDebug,
                pBiomeZoomSeed, pMaxChainedNeighborUpdates);
    }

    @Shadow
    protected abstract BlockPos m_143288_(BlockPos pPos);

    @Inject(method = "tickChunk", at = @At("TAIL"))
    private void onTickChunk(LevelChunk pChunk, int pRandomTickSpeed, CallbackInfo ci) {
        // Overworld spren spawn naturally in each ticked overworld chunk while mob spawning is on.
        if (m_46472_() == Level.f_46428_ && m_46469_().m_46207_(GameRules.f_46134_)) {
            // The state is rebuilt only when the tick value changes: if 50 chunks tick during tick
            // 1200, createState runs once and all 50 spawnForChunk calls share that one count.
            if (stormward$sprenSpawnTick != m_46467_()) {
                stormward$sprenSpawnTick = m_46467_();
                stormward$sprenSpawnState = NaturalSprenSpawner.createState(((ServerLevel) (Object) this).m_8583_());
            }
            NaturalSprenSpawner.spawnForChunk((ServerLevel) (Object) this, pChunk, stormward$sprenSpawnState, true);
        }
        //Check if raining
        if (m_46471_()) {
            // The chunk's two corner values, passed with bound 15 to m_46496_, give the random XZ
            // position used by each step below.
            ChunkPos chunkPos = pChunk.m_7697_();
            int minX = chunkPos.m_45604_();
            int minZ = chunkPos.m_45605_();

            //Now tick in XZ positions
            if (f_46438_ >= 1.0F) {
                BlockPos blockPos = m_5452_(Heightmap.Types.MOTION_BLOCKING, m_46496_(minX, 0, minZ, 15));
                stormward$tickHighstormBlock(blockPos);
            }

            //Tick Highstorm Plant Blocks
            for (int l = 0; l < pRandomTickSpeed; ++l) {
                BlockPos xzPos = m_46496_(minX, 0, minZ, 15);

                //The topmost blocking position
                final BlockPos blockingPos = m_5452_(Heightmap.Types.MOTION_BLOCKING, xzPos).m_7495_();
                stormward$tickHighstormPlantBlock(blockingPos);
                //The topmost position of the surface; differs with foliage
                final BlockPos surfacePos = m_5452_(Heightmap.Types.WORLD_SURFACE, xzPos).m_7495_();
                // When both heightmaps give the same position, as with no foliage, the second call
                // is skipped so one plant is not ticked twice in the same step.
                if(!surfacePos.equals(blockingPos)) {
                    stormward$tickHighstormPlantBlock(surfacePos);
                }
            }
        }
    }

    @Unique
    private void stormward$tickHighstormBlock(BlockPos pPos) {
        // Positions outside a Rosharan biome return before the block state is read, so the effects
        // below never apply there.
        if(!StormwardBiomes.isBlockInRosharanBiome(this, pPos)) return;

        BlockState blockState = m_8055_(pPos);
        //If a block is destroyable
        if (!blockState.m_60795_() && !blockState.m_280555_()
                && !blockState.m_61138_(BlockStateProperties.f_61362_)
                && !blockState.m_204336_(StormwardBlockTags.HIGHSTORM_CANNOT_DESTROY)
                && !(blockState.m_60734_() instanceof IRosharanPlant)) {
            // Only a state that passes all five exclusions is destroyed, with true passed; air,
            // tagged HIGHSTORM_CANNOT_DESTROY blocks and IRosharanPlant blocks fall to the else
            // branch.
            m_46961_(pPos, true);
        } else {
            // The crem roll and the lightning roll below are independent, so one call can do both.
            if (this.f_46441_.m_188503_(1000) == 0) {
                CremSludge.fallOnBlock(this, pPos);
            }
            if (this.f_46441_.m_188503_(10000) == 0) {
                BlockPos lightningPos = this.m_143288_(pPos);
                LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(this);
                // The created bolt is null-checked before it is positioned and added to the level.
                if (lightningBolt != null) {
                    lightningBolt.m_20219_(Vec3.m_82539_(lightningPos));
                    this.m_7967_(lightningBolt);
                }
            }
        }
    }

    @Redirect(
            method = "tickIceAndSnow",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/biome/Biome;shouldFreeze(Lnet/minecraft/world/level/LevelReader;Lnet/minecraft/core/BlockPos;)Z"
            ))
    private boolean shouldFreeze(Biome biome, LevelReader pLevel, BlockPos pPos) {
        // Ignores the biome vanilla passed in, looks up the biome at pPos through m_204166_, and
        // delegates with true as the last argument.
        return RosharFreezeFeature.shouldFreeze(pLevel.m_204166_(pPos), pLevel, pPos, true);
    }

    @Redirect(
            method = "tickIceAndSnow",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/biome/Biome;shouldSnow(Lnet/minecraft/world/level/LevelReader;Lnet/minecraft/core/BlockPos;)Z"
            ))
    private boolean shouldSnow(Biome biome, LevelReader pLevel, BlockPos pPos) {
        // Like shouldFreeze, this re-reads the biome at pPos, but it calls the snow check, which
        // takes no flag.
        return RosharFreezeFeature.shouldSnow(pLevel.m_204166_(pPos), pLevel, pPos);
    }

    @Unique
    private void stormward$tickHighstormPlantBlock(BlockPos pPos) {
        BlockState blockState = m_8055_(pPos);
        // Both the biome check and the block type must pass; the plant's highstormTick decides
        // what the tick does.
        if(StormwardBiomes.isBlockInRosharanBiome(this, pPos) && blockState.m_60734_() instanceof IRosharanPlant plantBlock) {
            plantBlock.highstormTick(this, pPos, blockState);
        }
    }

    /**
     * This hook and the two below run at RETURN, so the update reads the weather values those
     * methods just wrote.
     */
    @Inject(method = "setWeatherParameters", at = @At("RETURN"))
    private void onSetWeatherParameters(int pClearTime, int pWeatherTime, boolean pIsRaining, boolean pIsThundering, CallbackInfo ci) {
        stormward$updateNextRainTick();
    }

    @Inject(method = "advanceWeatherCycle", at = @At("RETURN"))
    private void onAdvanceWeatherCycle(CallbackInfo ci) {
        stormward$updateNextRainTick();
    }

    @Inject(method = "resetWeatherCycle", at = @At("RETURN"))
    private void onResetWeatherCycle(CallbackInfo ci) {
        stormward$updateNextRainTick();
    }

    @Unique
    private void stormward$updateNextRainTick() {
        //Update the rain tick when weather changed
        if(!f_8549_.m_6533_()) {
            //Get the total weather time
            int rainDelay = f_8549_.m_6537_() + f_8549_.m_6531_();
            // A total of 0 or less leaves the stored tick unchanged. Example: at tick 5000 with
            // values 200 and 1000, the next rain tick is 6200, and the dimension is sent a packet
            // only if 6200 differs from the stored value.
            if(rainDelay > 0) {
                //Set the next rain time to the current game tick + rain delay
                final long nextRainTick = m_46467_() + rainDelay;
                //Only send a packet if it needs to be updated
                if(nextRainTick != stormward$nextRainTick) {
                    stormward$nextRainTick = nextRainTick;
                    PacketHandler.sendToDimension(new ClientboundNextRainTickPacket(stormward$nextRainTick), m_46472_());
                }
            }
        }
    }

    @Inject(method = "addPlayer", at = @At("RETURN"))
    private void onAddPlayer(ServerPlayer pPlayer, CallbackInfo ci) {
        //Send the next rain time
        if(stormward$nextRainTick <= 0) stormward$updateNextRainTick();
        // The joining player always gets the stored value, which can still be 0 if the update
        // above hit either of its skip conditions.
        PacketHandler.sendToPlayer(new ClientboundNextRainTickPacket(stormward$nextRainTick), pPlayer);
    }
}
