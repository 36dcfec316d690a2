// Stand-in for the host class net.minecraft.world.level.block.state.BlockState.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
    /**
     * This stub encodes "Properties" as a list of "name=value" strings, unlike Minecraft's
     * BlockState codec, which writes them as a map from each property name to its value.
     */
    public static final Codec<BlockState> f_61039_ = RecordCodecBuilder.create(i -> i.group(
            ResourceLocation.CODEC.fieldOf("Name").forGetter(s -> ForgeRegistries.BLOCKS.getKey(s.m_60734_())),
            Codec.list(Codec.STRING).optionalFieldOf("Properties", List.of()).forGetter(BlockState::propertyStrings)
    ).apply(i, BlockState::fromName));
    public static final Codec<BlockState> CODEC = f_61039_;

    public BlockState(Block owner, Map<Property<?>, Object> values) {
        super(owner, values);
    }

    @Override
    protected BlockState m_7160_() { return this; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<String> propertyStrings() {
        List<String> out = new ArrayList<>();
        for (Map.Entry<Property<?>, Object> e : m_61148_().entrySet()) out.add(e.getKey().m_61708_() + "=" + ((Property) e.getKey()).m_6940_(e.getValue()));
        return out;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static BlockState fromName(ResourceLocation name, List<String> properties) {
        Block block = ForgeRegistries.BLOCKS.getValue(name);
        BlockState state = block != null ? block.m_49966_() : Block.airState();
        for (String entry : properties) {
            int eq = entry.indexOf('=');
            if (eq < 0) continue;
            Property p = state.m_60734_().m_49965_().m_61081_(entry.substring(0, eq));
            if (p == null) continue;
            Optional<?> v = p.m_6215_(entry.substring(eq + 1));
            if (v.isPresent()) state = state.m_61124_(p, (Comparable) v.get());
        }
        return state;
    }
}
