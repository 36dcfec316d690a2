// Stand-in for the host class net.minecraft.client.model.SkeletonModel.
package net.minecraft.client.model;

public class SkeletonModel {
}
