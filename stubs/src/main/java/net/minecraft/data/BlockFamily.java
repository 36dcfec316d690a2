// Stand-in for the host class net.minecraft.data.BlockFamily.
package net.minecraft.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.world.level.block.Block;

public class BlockFamily {
    private final Block baseBlock;
    /**
     * Variants are kept in insertion order here, because a LinkedHashMap backs them, while the
     * game's class holds them in a plain HashMap with no set order.
     */
    final Map<Variant, Block> variants = new LinkedHashMap<>();
    boolean generateModel = true;
    boolean generateRecipe = true;
    String recipeGroupPrefix;
    String recipeUnlockedBy;

    BlockFamily(Block baseBlock) { this.baseBlock = baseBlock; }
    public Block m_175951_() { return baseBlock; }
    public Map<Variant, Block> m_175954_() { return variants; }
    public Block m_175952_(Variant v) { return variants.get(v); }
    public boolean m_175953_() { return generateModel; }
    public boolean m_175955_() { return generateRecipe; }
    /**
     * An empty or blank prefix still gives a present Optional in this stub, unlike the game's
     * class, which returns empty for a blank string.
     */
    public Optional<String> m_175956_() { return Optional.ofNullable(recipeGroupPrefix); }
    /**
     * A blank unlock name gives a present Optional here, where the game's class gives
     * Optional.empty().
     */
    public Optional<String> m_175957_() { return Optional.ofNullable(recipeUnlockedBy); }

    public static class Builder {
        private final BlockFamily family;
        public Builder(Block base) { this.family = new BlockFamily(base); }
        public BlockFamily m_175962_() { return family; }
        private Builder put(Variant v, Block b) { family.variants.put(v, b); return this; }
        public Builder m_175963_(Block b) { return put(Variant.BUTTON, b); }
        public Builder m_175970_(Block b) { return put(Variant.CHISELED, b); }
        public Builder m_175976_(Block b) { return put(Variant.CRACKED, b); }
        public Builder m_175978_(Block b) { return put(Variant.CUT, b); }
        public Builder m_175980_(Block b) { return put(Variant.DOOR, b); }
        public Builder m_175982_(Block b) { return put(Variant.FENCE, b); }
        public Builder m_175984_(Block b) { return put(Variant.FENCE_GATE, b); }
        public Builder m_175965_(Block sign, Block wallSign) { put(Variant.SIGN, sign); return put(Variant.WALL_SIGN, wallSign); }
        public Builder m_175986_(Block b) { return put(Variant.SLAB, b); }
        public Builder m_175988_(Block b) { return put(Variant.STAIRS, b); }
        public Builder m_175990_(Block b) { return put(Variant.PRESSURE_PLATE, b); }
        public Builder m_175992_(Block b) { return put(Variant.POLISHED, b); }
        public Builder m_175994_(Block b) { return put(Variant.TRAPDOOR, b); }
        public Builder m_175996_(Block b) { return put(Variant.WALL, b); }
        public Builder m_175971_() { family.generateModel = false; return this; }
        public Builder m_175974_() { family.generateRecipe = false; return this; }
        public Builder m_175968_(String g) { family.recipeGroupPrefix = g; return this; }
        public Builder m_175973_(String u) { family.recipeUnlockedBy = u; return this; }
    }

    public enum Variant {
        BUTTON("button"), CHISELED("chiseled"), CRACKED("cracked"), CUT("cut"), DOOR("door"), CUSTOM_FENCE("fence"),
        FENCE("fence"), CUSTOM_FENCE_GATE("fence_gate"), FENCE_GATE("fence_gate"), MOSAIC("mosaic"), SIGN("sign"),
        SLAB("slab"), STAIRS("stairs"), PRESSURE_PLATE("pressure_plate"), POLISHED("polished"), TRAPDOOR("trapdoor"),
        WALL("wall"), WALL_SIGN("wall_sign");
        private final String name;
        Variant(String name) { this.name = name; }
        public String m_175998_() { return name; }
    }
}
