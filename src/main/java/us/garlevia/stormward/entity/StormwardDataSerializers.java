/*
 * Registers two entity data serializers under the stormward namespace through a Forge
 * DeferredRegister, one for Chull.State and one for AnticipationsprenShadesmar.State, each built
 * by EntityDataSerializer.m_238090_ from its state class. The entries are created only after
 * register has attached the deferred register to an event bus and the registry event fires.
 */
package us.garlevia.stormward.entity;

import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.entity.spren.shadesmar.AnticipationsprenShadesmar;

public class StormwardDataSerializers {
	public static final DeferredRegister<EntityDataSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.ENTITY_DATA_SERIALIZERS, "stormward");

	public static final RegistryObject<EntityDataSerializer<Chull.State>> CHULL_STATE = SERIALIZERS.register("chull_state", () -> EntityDataSerializer.m_238090_(Chull.State.class));
	public static final RegistryObject<EntityDataSerializer<AnticipationsprenShadesmar.State>> ANTICIPATIONSPREN_STATE = SERIALIZERS.register("anticipationspren_state", () -> EntityDataSerializer.m_238090_(AnticipationsprenShadesmar.State.class));

	/**
	 * Must be called with the mod event bus before the RegistryObjects are read.
	 */
	public static void register(IEventBus eventBus) {
		SERIALIZERS.register(eventBus);
	}
}
