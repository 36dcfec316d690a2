// Stand-in for the host class net.minecraft.client.model.BoatModel.
package net.minecraft.client.model;

public class BoatModel {
}
