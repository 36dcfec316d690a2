// Stand-in for the host class net.minecraft.client.renderer.block.model.BlockModel.
package net.minecraft.client.renderer.block.model;

public class BlockModel {
    public enum GuiLight {
        FRONT("front"), SIDE("side");

        private final String name;

        GuiLight(String name) { this.name = name; }

        public String serializedName() { return name; }
    }
}
