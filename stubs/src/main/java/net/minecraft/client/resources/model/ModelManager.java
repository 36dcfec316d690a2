// Stand-in for the host class net.minecraft.client.resources.model.ModelManager.
package net.minecraft.client.resources.model;

public class ModelManager {
}
