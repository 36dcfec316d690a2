// Stand-in for the host class net.minecraft.client.model.AgeableListModel.
package net.minecraft.client.model;

public class AgeableListModel<T> {
}
