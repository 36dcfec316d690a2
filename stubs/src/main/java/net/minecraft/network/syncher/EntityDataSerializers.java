// Stand-in for the host class net.minecraft.network.syncher.EntityDataSerializers.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector3f;

public class EntityDataSerializers {
    /**
     * Ids are positions in this list, so ITEM_STACK is 5 and VECTOR3 is 10 here; Minecraft
     * registers more serializers, such as the component ones, so its ids differ.
     */
    private static final List<EntityDataSerializer<?>> SERIALIZERS = new ArrayList<>();

    public static final EntityDataSerializer<Byte> BYTE = register(EntityDataSerializer.simple((b, v) -> b.writeByte(v), FriendlyByteBuf::readByte));
    public static final EntityDataSerializer<Byte> f_135027_ = BYTE;
    public static final EntityDataSerializer<Integer> INT = register(EntityDataSerializer.simple(FriendlyByteBuf::writeVarInt, FriendlyByteBuf::readVarInt));
    public static final EntityDataSerializer<Integer> f_135028_ = INT;
    public static final EntityDataSerializer<Long> LONG = register(EntityDataSerializer.simple(FriendlyByteBuf::writeVarLong, FriendlyByteBuf::readVarLong));
    public static final EntityDataSerializer<Long> f_244073_ = LONG;
    public static final EntityDataSerializer<Float> FLOAT = register(EntityDataSerializer.simple(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat));
    public static final EntityDataSerializer<Float> f_135029_ = FLOAT;
    public static final EntityDataSerializer<String> STRING = register(EntityDataSerializer.simple(FriendlyByteBuf::writeUtf, FriendlyByteBuf::readUtf));
    public static final EntityDataSerializer<String> f_135030_ = STRING;
    public static final EntityDataSerializer<ItemStack> ITEM_STACK = register(new EntityDataSerializer<>() {
        @Override public void write(FriendlyByteBuf buf, ItemStack v) { buf.writeItem(v); }
        @Override public ItemStack read(FriendlyByteBuf buf) { return buf.readItem(); }
        @Override public ItemStack copy(ItemStack v) { return v.m_41777_(); }
    });
    public static final EntityDataSerializer<ItemStack> f_135033_ = ITEM_STACK;
    public static final EntityDataSerializer<Boolean> BOOLEAN = register(EntityDataSerializer.simple(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean));
    public static final EntityDataSerializer<Boolean> f_135035_ = BOOLEAN;
    public static final EntityDataSerializer<BlockPos> BLOCK_POS = register(EntityDataSerializer.simple(FriendlyByteBuf::writeBlockPos, FriendlyByteBuf::readBlockPos));
    public static final EntityDataSerializer<BlockPos> f_135038_ = BLOCK_POS;
    public static final EntityDataSerializer<Optional<BlockPos>> OPTIONAL_BLOCK_POS = register(EntityDataSerializer.optional(FriendlyByteBuf::writeBlockPos, FriendlyByteBuf::readBlockPos));
    public static final EntityDataSerializer<Optional<BlockPos>> f_135039_ = OPTIONAL_BLOCK_POS;
    public static final EntityDataSerializer<OptionalInt> OPTIONAL_UNSIGNED_INT = register(EntityDataSerializer.simple(
        (buf, o) -> buf.writeVarInt(o.orElse(-1) + 1), buf -> { int i = buf.readVarInt(); return i == 0 ? OptionalInt.empty() : OptionalInt.of(i - 1); }));
    public static final EntityDataSerializer<OptionalInt> f_135044_ = OPTIONAL_UNSIGNED_INT;
    public static final EntityDataSerializer<Vector3f> VECTOR3 = register(new EntityDataSerializer<>() {
        @Override public void write(FriendlyByteBuf buf, Vector3f v) { buf.writeFloat(v.x()); buf.writeFloat(v.y()); buf.writeFloat(v.z()); }
        @Override public Vector3f read(FriendlyByteBuf buf) { return new Vector3f(buf.readFloat(), buf.readFloat(), buf.readFloat()); }
        @Override public Vector3f copy(Vector3f v) { return new Vector3f(v); }
    });
    public static final EntityDataSerializer<Vector3f> f_268676_ = VECTOR3;

    public static <T> EntityDataSerializer<T> register(EntityDataSerializer<T> s) { SERIALIZERS.add(s); return s; }
    public static void m_135050_(EntityDataSerializer<?> s) { SERIALIZERS.add(s); }
    public static void registerSerializer(EntityDataSerializer<?> s) { m_135050_(s); }
    public static EntityDataSerializer<?> getSerializer(int id) { return id >= 0 && id < SERIALIZERS.size() ? SERIALIZERS.get(id) : null; }
    public static int getSerializedId(EntityDataSerializer<?> s) { return SERIALIZERS.indexOf(s); }
}
