// Stand-in for the host class net.minecraftforge.client.model.data.ModelProperty.
package net.minecraftforge.client.model.data;

public class ModelProperty<T> {
}
