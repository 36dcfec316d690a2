// Stand-in for the host class net.minecraft.client.model.EntityModel.
package net.minecraft.client.model;

public class EntityModel<T> {
}
