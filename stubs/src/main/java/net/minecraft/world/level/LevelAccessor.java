// Stand-in for the host class net.minecraft.world.level.LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec3;

public interface LevelAccessor extends CommonLevelAccessor, LevelTimeAccess {
    LevelData m_6106_();
    DifficultyInstance m_6436_(BlockPos pos);
    MinecraftServer m_7654_();
    ChunkSource m_7726_();
    RandomSource m_213780_();
    void m_6289_(BlockPos pos, Block block);
    void m_186460_(BlockPos pos, Block block, int delay);
    void m_186469_(BlockPos pos, Fluid fluid, int delay);
    void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
    void m_5898_(Player player, int type, BlockPos pos, int data);
    void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context);

    /**
     * Null level data gives a null difficulty here, whereas the library reads the difficulty from
     * the level data with no null check.
     */
    default Difficulty m_46791_() { return m_6106_() == null ? null : m_6106_().m_5472_(); }
    default MinecraftServer getServer() { return m_7654_(); }
    default RandomSource getRandom() { return m_213780_(); }
    default void m_46796_(int type, BlockPos pos, int data) { m_5898_(null, type, pos, data); }
    default void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) { m_214171_(event, pos == null ? null : Vec3.m_82512_(pos), context); }
    default void m_142346_(Entity entity, GameEvent event, BlockPos pos) { m_220407_(event, pos, GameEvent.Context.m_223717_(entity)); }
    default void m_151545_(Entity entity, GameEvent event, Vec3 pos) { m_214171_(event, pos, GameEvent.Context.m_223717_(entity)); }
    default void m_220400_(Entity entity, GameEvent event, Vec3 pos) { m_214171_(event, pos, GameEvent.Context.m_223717_(entity)); }
    default void m_247517_(Player player, BlockPos pos, SoundEvent sound, SoundSource source) { m_5594_(player, pos, sound, source, 1.0F, 1.0F); }
    /**
     * Null level data gives a day time of 0 here, whereas the library reads the level data with no
     * null check.
     */
    @Override
    default long m_8044_() { return m_6106_() == null ? 0L : m_6106_().m_6792_(); }
}
