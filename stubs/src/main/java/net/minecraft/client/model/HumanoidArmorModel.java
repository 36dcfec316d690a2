// Stand-in for the host class net.minecraft.client.model.HumanoidArmorModel.
package net.minecraft.client.model;

public class HumanoidArmorModel {
}
