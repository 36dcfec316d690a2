// Stand-in for the host class net.minecraft.client.renderer.block.model.BlockModel.
package net.minecraft.client.renderer.block.model;

public class BlockModel {
    public static class GuiLight {
    }
}
