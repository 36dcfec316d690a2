// Stand-in for the host class net.minecraftforge.registries.ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    /**
     * Each field is an empty registry made by name, so it holds only what is registered into it in
     * this process, none of the game's own entries that Forge's registries contain.
     */
    public static final IForgeRegistry<Block> BLOCKS = RegistryManager.vanilla("block");
    public static final IForgeRegistry<Item> ITEMS = RegistryManager.vanilla("item");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = RegistryManager.vanilla("mob_effect");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = RegistryManager.vanilla("sound_event");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = RegistryManager.vanilla("entity_type");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = RegistryManager.vanilla("block_entity_type");
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = RegistryManager.vanilla("particle_type");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = RegistryManager.vanilla("menu");
    public static final IForgeRegistry<RecipeType<?>> RECIPE_TYPES = RegistryManager.vanilla("recipe_type");
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = RegistryManager.vanilla("recipe_serializer");
    public static final IForgeRegistry<Attribute> ATTRIBUTES = RegistryManager.vanilla("attribute");
    public static final IForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = RegistryManager.vanilla("villager_profession");
    public static final IForgeRegistry<PoiType> POI_TYPES = RegistryManager.vanilla("point_of_interest_type");
    public static final IForgeRegistry<MemoryModuleType<?>> MEMORY_MODULE_TYPES = RegistryManager.vanilla("memory_module_type");
    public static final IForgeRegistry<SensorType<?>> SENSOR_TYPES = RegistryManager.vanilla("sensor_type");
    public static final IForgeRegistry<Activity> ACTIVITIES = RegistryManager.vanilla("activity");
    public static final IForgeRegistry<WorldCarver<?>> WORLD_CARVERS = RegistryManager.vanilla("worldgen/carver");
    public static final IForgeRegistry<Feature<?>> FEATURES = RegistryManager.vanilla("worldgen/feature");
    public static final IForgeRegistry<BlockStateProviderType<?>> BLOCK_STATE_PROVIDER_TYPES = RegistryManager.vanilla("worldgen/block_state_provider_type");
    public static final IForgeRegistry<EntityDataSerializer<?>> ENTITY_DATA_SERIALIZERS = RegistryManager.vanilla("entity_data_serializers");

    public static class Keys {
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.createRegistryKey(new ResourceLocation("forge", "biome_modifier"));
    }
}
