// Stand-in for the host class net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent.
package net.minecraftforge.event.entity.living;

public class LivingEquipmentChangeEvent {
}
