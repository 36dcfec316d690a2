// Stand-in for the host class net.minecraft.client.resources.model.BakedModel.
package net.minecraft.client.resources.model;

public class BakedModel {
}
