// Stand-in for the host class net.minecraft.client.model.HorseModel.
package net.minecraft.client.model;

public class HorseModel<T> {
}
