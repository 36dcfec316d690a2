// Stand-in for the host class net.minecraft.client.model.AgeableHierarchicalModel.
package net.minecraft.client.model;

public class AgeableHierarchicalModel<T> {
}
