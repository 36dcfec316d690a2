// Stand-in for the host class net.minecraft.client.model.HierarchicalModel.
package net.minecraft.client.model;

public class HierarchicalModel<T> {
}
