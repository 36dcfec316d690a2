/*
 * Declares the mod's world generation features in one DeferredRegister under the stormward
 * namespace, each built from a supplier with the codec for its configuration. register must be
 * called with an event bus so the entries are added when the feature registry is built.
 */
package us.garlevia.stormward.worldgen.feature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.worldgen.configuration.CrystalPillarConfiguration;
import us.garlevia.stormward.worldgen.configuration.FractalMassConfiguration;

public class StormwardFeatures {
    /**
     * Each RegistryObject below is only a handle until registration has run.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "stormward");
    public static final RegistryObject<FractalMassFeature> FRACTAL_MASS = FEATURES.register("fractal_mass", () -> new FractalMassFeature(FractalMassConfiguration.CODEC));
    public static final RegistryObject<CrystalPillarFeature> CRYSTAL_PILLAR = FEATURES.register("crystal_pillar", () -> new CrystalPillarFeature(CrystalPillarConfiguration.CODEC));
    public static final RegistryObject<PurelakeFeature> PURELAKE = FEATURES.register("purelake", () -> new PurelakeFeature(PurelakeFeature.Configuration.CODEC));
    public static final RegistryObject<HotSpringFeature> HOTSPRING = FEATURES.register("hotspring", () -> new HotSpringFeature(HotSpringFeature.Configuration.CODEC));
    /**
     * The freeze feature takes no settings, hence the NoneFeatureConfiguration codec.
     */
    public static final RegistryObject<RosharFreezeFeature> ROSHAR_FREEZE = FEATURES.register("roshar_freeze", () -> new RosharFreezeFeature(NoneFeatureConfiguration.f_67815_));
    /**
     * The surface variant reads the base StructureFeature.Configuration codec rather than one of
     * its own.
     */
    public static final RegistryObject<SurfaceStructureFeature> SURFACE_STRUCTURE = FEATURES.register("surface_structure", () -> new SurfaceStructureFeature(StructureFeature.Configuration.CODEC));
    public static final RegistryObject<UndergroundStructureFeature> UNDERGROUND_STRUCTURE = FEATURES.register("underground_structure", () -> new UndergroundStructureFeature(UndergroundStructureFeature.Configuration.CODEC));

    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
