// Stand-in for the host class net.minecraft.world.entity.ai.memory.MemoryModuleType.
package net.minecraft.world.entity.ai.memory;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Each type is built directly, with no codec and no registry entry, so none is saved; vanilla
 * registers every type by name and gives some of them codecs.
 */
public class MemoryModuleType<U> {
    public static final MemoryModuleType<Void> f_26323_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Object> f_26324_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Long> f_26325_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Object> f_26326_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<UUID> f_26334_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Boolean> f_26335_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Player> f_26368_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<WalkTarget> f_26370_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<net.minecraft.world.entity.ai.behavior.PositionTracker> f_26371_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<LivingEntity> f_26372_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Object> f_26373_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<LivingEntity> f_26374_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Object> f_26375_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Long> f_26377_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Object> f_26379_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<net.minecraft.world.damagesource.DamageSource> f_26381_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<LivingEntity> f_26382_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<LivingEntity> f_148194_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<List<LivingEntity>> f_148204_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<NearestVisibleLivingEntities> f_148205_ = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Player> f_148206_ = new MemoryModuleType<>(Optional.empty());

    private final Optional<Codec<?>> codec;

    public MemoryModuleType(Optional<Codec<U>> codec) { this.codec = codec.map(c -> c); }

    public Optional<Codec<?>> m_26387_() { return codec; }
}
