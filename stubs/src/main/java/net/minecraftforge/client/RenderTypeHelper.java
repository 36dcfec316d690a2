// Stand-in for the host class net.minecraftforge.client.RenderTypeHelper.
package net.minecraftforge.client;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;

public final class RenderTypeHelper {
    public static RenderType getMovingBlockRenderType(RenderType chunkRenderType) {
        return chunkRenderType == RenderType.m_110466_() ? Sheets.m_110792_() : chunkRenderType;
    }
    public static RenderType getEntityRenderType(RenderType chunkRenderType, boolean cull) {
        // Ignores cull here; Forge uses it to pick the sheet.
        return chunkRenderType == RenderType.m_110466_() ? Sheets.m_110792_() : chunkRenderType;
    }
}
