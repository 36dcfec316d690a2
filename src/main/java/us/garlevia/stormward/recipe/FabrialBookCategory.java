/*
 * Names the two recipe book groups a fabrial recipe can belong to; CODEC and m_7912_ both go
 * through the lowercase strings "equipment" and "blocks".
 */
package us.garlevia.stormward.recipe;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum FabrialBookCategory implements StringRepresentable {
    EQUIPMENT("equipment"),
    BLOCKS("blocks");

    public static final EnumCodec<FabrialBookCategory> CODEC = StringRepresentable.m_216439_(FabrialBookCategory::values);
    private final String name;

    FabrialBookCategory(String pName) {
        this.name = pName;
    }

    @Override
    public @NotNull String m_7912_() {
        return this.name;
    }
}
