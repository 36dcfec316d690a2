// Stand-in for the host class net.minecraft.client.renderer.Sheets.
package net.minecraft.client.renderer;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
    public static final ResourceLocation f_110734_ = new ResourceLocation("textures/atlas/signs.png");
    public static final ResourceLocation f_110735_ = new ResourceLocation("textures/atlas/chest.png");
    public static final ResourceLocation f_265912_ = new ResourceLocation("textures/atlas/armor_trims.png");
    /**
     * Built on the stub's plain entity_translucent type. The real sheet uses the culling
     * translucent entity type.
     */
    private static final RenderType TRANSLUCENT_CULL_BLOCK = RenderType.m_110473_(new ResourceLocation("textures/atlas/blocks.png"));
    private static final Set<WoodType> WOOD_TYPES = new LinkedHashSet<>();

    public static RenderType m_110792_() { return TRANSLUCENT_CULL_BLOCK; }
    public static Set<WoodType> woodTypes() { return WOOD_TYPES; }
    public static void addWoodType(WoodType type) {
        WOOD_TYPES.add(type);
    }
}
