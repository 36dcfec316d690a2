/*
 * Declares the mod's block entity types in one deferred register under the stormward namespace,
 * and links seven of them to client renderers. Each type is built lazily from a constructor
 * reference plus the block or blocks it may sit in. register(eventBus) hands the register to the
 * event bus. Once the registry is filled, the entity constructors read their own type back through
 * these fields' get(), and onRegisterRenderers reads the same fields to pair types with renderers.
 */
package us.garlevia.stormward.blockentity;

import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.PistonHeadRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.ascender.AscenderWinchEntity;
import us.garlevia.stormward.blockentity.ascender.MovingAscenderEntity;
import us.garlevia.stormward.blockentity.pairedfabrial.ConjoinedBlockEntity;
import us.garlevia.stormward.blockentity.pairedfabrial.OathgateBlockEntity;
import us.garlevia.stormward.blockentity.pairedfabrial.PairedMovementMovingBlockEntity;
import us.garlevia.stormward.blockentity.pairedfabrial.ReversedBlockEntity;
import us.garlevia.stormward.blockentity.pairedfabrial.SpanswitchEntity;
import us.garlevia.stormward.blockentity.renderer.AscenderWinchRenderer;
import us.garlevia.stormward.blockentity.renderer.DuelingPitRenderer;
import us.garlevia.stormward.blockentity.renderer.MovingAscenderRenderer;
import us.garlevia.stormward.blockentity.renderer.TransferenceStandRenderer;
import us.garlevia.stormward.blockentity.stormlightstorage.CultivatorEntity;
import us.garlevia.stormward.blockentity.stormlightstorage.StormlightTankEntity;
import us.garlevia.stormward.blockentity.stormlightstorage.TransferenceInputEntity;
import us.garlevia.stormward.blockentity.stormlightstorage.TransferenceOutputEntity;
import us.garlevia.stormward.blockentity.stormlightstorage.TransferenceStandEntity;

public class StormwardBlockEntities {
	/**
	 * Every field below adds an entry to this register, so the ID transference_stand_entity
	 * becomes stormward:transference_stand_entity. None of these entries exist until register
	 * attaches the register to a bus.
	 */
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
			DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "stormward");


	/**
	 * The supplier runs only when the registry is being filled, so
	 * StormwardBlocks.TRANSFERENCE_STAND.get() is read at that point and not when the class loads,
	 * when the block entry would not be present yet. The builder call receives the entity
	 * constructor and the block or blocks allowed to carry this entity; every field below follows
	 * the same pattern.
	 */
	public static final RegistryObject<BlockEntityType<TransferenceStandEntity>> TRANSFERENCE_STAND =
			BLOCK_ENTITIES.register("transference_stand_entity", () ->
					BlockEntityType.Builder.m_155273_(TransferenceStandEntity::new,
							StormwardBlocks.TRANSFERENCE_STAND.get()).m_58966_(null));

	public static final RegistryObject<BlockEntityType<TransferenceOutputEntity>> TRANSFERENCE_OUTPUT =
			BLOCK_ENTITIES.register("transference_output_entity", () ->
					BlockEntityType.Builder.m_155273_(TransferenceOutputEntity::new,
							StormwardBlocks.TRANSFERENCE_OUTPUT.get()).m_58966_(null));

	public static final RegistryObject<BlockEntityType<TransferenceInputEntity>> TRANSFERENCE_INPUT =
			BLOCK_ENTITIES.register("transference_input_entity", () ->
					BlockEntityType.Builder.m_155273_(TransferenceInputEntity::new,
							StormwardBlocks.TRANSFERENCE_INPUT.get()).m_58966_(null));

	public static final RegistryObject<BlockEntityType<SphereCageEntity>> SPHERE_CAGE =
			BLOCK_ENTITIES.register("sphere_cage_entity", () ->
					BlockEntityType.Builder.m_155273_(SphereCageEntity::new,
							StormwardBlocks.SPHERE_CAGE.get()).m_58966_(null));

	public static final RegistryObject<BlockEntityType<BasketEntity>> BASKET =
			BLOCK_ENTITIES.register("basket_entity", () ->
					BlockEntityType.Builder.m_155273_(BasketEntity::new,
							StormwardBlocks.BASKET.get()).m_58966_(null));

	/**
	 * Unlike the others, this type is bound to the vanilla block Blocks.f_50110_ rather than a
	 * Stormward block, and onRegisterRenderers draws it with the vanilla PistonHeadRenderer.
	 */
	public static final RegistryObject<BlockEntityType<PairedMovementMovingBlockEntity>> PAIRED_MOVING_BLOCK =
			BLOCK_ENTITIES.register("paired_moving_block_entity", () ->
					BlockEntityType.Builder.m_155273_(PairedMovementMovingBlockEntity::new,
							Blocks.f_50110_).m_58966_(null));

	/**
	 * One type serves two blocks, the plain and sticky conjoined variants, so both share one
	 * constructor and one ID; REVERSED_BLOCK below does the same for the reversed pair.
	 */
	public static final RegistryObject<BlockEntityType<ConjoinedBlockEntity>> CONJOINED_BLOCK =
			BLOCK_ENTITIES.register("conjoined_block_entity", () ->
					BlockEntityType.Builder.m_155273_(ConjoinedBlockEntity::new,
							StormwardBlocks.CONJOINED_BLOCK.get(), StormwardBlocks.STICKY_CONJOINED_BLOCK.get()).m_58966_(null));

	public static final RegistryObject<BlockEntityType<ReversedBlockEntity>> REVERSED_BLOCK =
			BLOCK_ENTITIES.register("reversed_block_entity", () ->
					BlockEntityType.Builder.m_155273_(ReversedBlockEntity::new,
							StormwardBlocks.REVERSED_BLOCK.get(), StormwardBlocks.STICKY_REVERSED_BLOCK.get()).m_58966_(null));

	public static final RegistryObject<BlockEntityType<OathgateBlockEntity>> OATHGATE =
			BLOCK_ENTITIES.register("oathgate_entity", () ->
					BlockEntityType.Builder.m_155273_(OathgateBlockEntity::new,
							StormwardBlocks.OATHGATE.get()).m_58966_(null));

	/**
	 * The four Markel and Stumpweight standing and wall signs share this one type.
	 * StormwardSignBlockEntity passes it to SignBlockEntity and also returns it from m_58903_.
	 */
	public static final RegistryObject<BlockEntityType<StormwardSignBlockEntity>> SIGN = BLOCK_ENTITIES.register("sign",
			() -> BlockEntityType.Builder.m_155273_(StormwardSignBlockEntity::new,
					StormwardBlocks.MARKEL_SIGN.get(), StormwardBlocks.MARKEL_WALL_SIGN.get(),
					StormwardBlocks.STUMPWEIGHT_SIGN.get(), StormwardBlocks.STUMPWEIGHT_WALL_SIGN.get()
			).m_58966_(null));
	/**
	 * Same arrangement as SIGN, for the four hanging and wall hanging variants;
	 * StormwardHangingSignBlockEntity uses this type in both its constructor and m_58903_.
	 */
	public static final RegistryObject<BlockEntityType<StormwardHangingSignBlockEntity>> HANGING_SIGN =
			BLOCK_ENTITIES.register("hanging_sign", () -> BlockEntityType.Builder.m_155273_(StormwardHangingSignBlockEntity::new,
					StormwardBlocks.MARKEL_HANGING_SIGN.get(), StormwardBlocks.MARKEL_WALL_HANGING_SIGN.get(),
					StormwardBlocks.STUMPWEIGHT_HANGING_SIGN.get(), StormwardBlocks.STUMPWEIGHT_WALL_HANGING_SIGN.get()
			).m_58966_(null));
	/**
	 * StormDetectorBlockEntity's constructor calls get() on this field, so that entity can only be
	 * built after this entry is registered.
	 */
	public static final RegistryObject<BlockEntityType<StormDetectorBlockEntity>> STORM_DETECTOR =
			BLOCK_ENTITIES.register("storm_detector_entity", () ->
					BlockEntityType.Builder.m_155273_(StormDetectorBlockEntity::new,
							StormwardBlocks.STORM_DETECTOR.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<PerpendicularityBlockEntity>> PERPENDICULARITY =
			BLOCK_ENTITIES.register("perpendicularity_entity", () ->
					BlockEntityType.Builder.m_155273_(PerpendicularityBlockEntity::new,
							StormwardBlocks.PERPENDICULARITY.get()).m_58966_(null));
	/**
	 * Among the types given a renderer in onRegisterRenderers, together with the transference
	 * stand, both ascender types and the two sign types.
	 */
	public static final RegistryObject<BlockEntityType<DuelingPitEntity>> DUELING_PIT =
			BLOCK_ENTITIES.register("dueling_pit_entity", () ->
					BlockEntityType.Builder.m_155273_(DuelingPitEntity::new,
							StormwardBlocks.DUELING_PIT_BLOCK.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<StormlightTankEntity>> STORMLIGHT_TANK =
			BLOCK_ENTITIES.register("stormlight_tank_entity", () ->
					BlockEntityType.Builder.m_155273_(StormlightTankEntity::new,
							StormwardBlocks.STORMLIGHT_TANK.get()).m_58966_(null));
	/**
	 * The winch and the moving ascender are separate types bound to separate blocks, and each gets
	 * its own renderer below.
	 */
	public static final RegistryObject<BlockEntityType<AscenderWinchEntity>> ASCENDER_WINCH =
			BLOCK_ENTITIES.register("ascender_winch_entity", () ->
					BlockEntityType.Builder.m_155273_(AscenderWinchEntity::new,
							StormwardBlocks.ASCENDER_WINCH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<MovingAscenderEntity>> MOVING_ASCENDER =
			BLOCK_ENTITIES.register("moving_ascender_entity", () ->
					BlockEntityType.Builder.m_155273_(MovingAscenderEntity::new,
							StormwardBlocks.MOVING_ASCENDER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<SpanswitchEntity>> SPANSWITCH =
			BLOCK_ENTITIES.register("spanswitch_entity", () ->
					BlockEntityType.Builder.m_155273_(SpanswitchEntity::new,
							StormwardBlocks.SPANSWITCH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CultivatorEntity>> CULTIVATOR =
			BLOCK_ENTITIES.register("cultivator_entity", () ->
					BlockEntityType.Builder.m_155273_(CultivatorEntity::new,
							StormwardBlocks.CULTIVATOR.get()).m_58966_(null));

	/**
	 * Must be called with the bus that fires the registry events, before those events run. If it
	 * is skipped, every RegistryObject here stays empty, and any get() on one fails, including the
	 * calls inside the entity constructors.
	 */
	public static void register(IEventBus eventBus) {
		BLOCK_ENTITIES.register(eventBus);
	}

	/**
	 * Takes the client renderer registration event and looks each renderer up by type, so every
	 * get() here needs the block entity registry to be filled already. Only these seven of the
	 * nineteen types get a block entity renderer; the other twelve have none registered here.
	 */
	public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(TRANSFERENCE_STAND.get(), TransferenceStandRenderer::new);
		event.registerBlockEntityRenderer(DUELING_PIT.get(), DuelingPitRenderer::new);
		event.registerBlockEntityRenderer(PAIRED_MOVING_BLOCK.get(), PistonHeadRenderer::new);
		event.registerBlockEntityRenderer(ASCENDER_WINCH.get(), AscenderWinchRenderer::new);
		event.registerBlockEntityRenderer(MOVING_ASCENDER.get(), MovingAscenderRenderer::new);
		// The vanilla sign renderers can take the Stormward sign types because both entity classes
		// extend SignBlockEntity.
		event.registerBlockEntityRenderer(SIGN.get(), SignRenderer::new);
		event.registerBlockEntityRenderer(HANGING_SIGN.get(), HangingSignRenderer::new);

	}
}
