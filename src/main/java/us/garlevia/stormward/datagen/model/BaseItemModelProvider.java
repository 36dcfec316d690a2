/*
 * Generates item model JSON for Forge data generation, as a base whose helpers a subclass calls
 * once per item. Most helpers build a base model with getBuilder or singleTexture and attach
 * override entries, each pointing at another generated model chosen by an item property predicate.
 * The separate-transforms helpers nest unregistered inline models from tempItem under a custom
 * loader, so the in-hand view can differ from the inventory icon. The shared trimMaterials table,
 * filled once in a static block, drives one trim model and one trim_type override per material for
 * armor.
 */
package us.garlevia.stormward.datagen.model;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.loaders.SeparateTransformsModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.item.armortrim.StormwardArmorTrim;
import us.garlevia.stormward.item.armortrim.StormwardTrimMaterials;

public abstract class BaseItemModelProvider extends ItemModelProvider {
    /**
     * Maps each trim material key to its trim_type predicate value. It is a LinkedHashMap, so
     * iteration keeps insertion order, which here rises from 0.1 to 1.0. This mod's materials sit
     * on the 0.05 steps between the TrimMaterials entries.
     */
    protected static final LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials;

    static {
        trimMaterials = new LinkedHashMap<>();
        trimMaterials.put(TrimMaterials.f_265905_, 0.1F);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2F);
        trimMaterials.put(StormwardTrimMaterials.SMOKESTONE, 0.25F);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3F);
        trimMaterials.put(StormwardTrimMaterials.RUBY, 0.35F);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4F);
        trimMaterials.put(StormwardTrimMaterials.GARNET, 0.45F);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5F);
        trimMaterials.put(StormwardTrimMaterials.TOPAZ, 0.55F);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6F);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7F);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8F);
        trimMaterials.put(StormwardTrimMaterials.ZIRCON, 0.85F);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9F);
        trimMaterials.put(StormwardTrimMaterials.SAPPHIRE, 0.95F);
        trimMaterials.put(TrimMaterials.f_265872_, 1.0F);
    }

    public BaseItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, existingFileHelper);
    }

    protected void handheldItem(RegistryObject<Item> item) {
        // requireNonNull throws a NullPointerException if the registry has no key for the item,
        // before any model is written.
        ResourceLocation resource = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(item.get()));
        singleTexture(item.getId().m_135815_(), mcLoc("item/handheld"), "layer0", resource.m_246208_("item/"));
    }

    protected void clockItem(RegistryObject<Item> item) {
        String path = "item/"+item.getId().m_135815_();
        ResourceLocation key = mcLoc("time");
        ResourceLocation parent = mcLoc("item/generated");
        // The base model shows frame _00, and the overrides below swap in the other frames by the
        // time property.
        ItemModelBuilder builder = singleTexture(path, parent, "layer0", item.getId().m_246208_("item/").m_266382_("_00"));

        // Each of the 64 frames gets the midpoint of its 1/64 slice as its threshold: i = 0 gives
        // 0.5/64 = 0.0078125 and i = 63 gives 63.5/64 ≈ 0.992. The thresholds rise with i, so the
        // highest threshold the property has passed picks the frame.
        for (int i = 0; i < 64; i++) {
            // Locale.ROOT keeps the two-digit suffix in ASCII digits on any machine locale, so
            // names such as _07 match the frame textures.
            String name = path + String.format(Locale.ROOT,"_%02d", i);
            float value = (i + 0.5f) / 64f;
            builder.override()
                    .predicate(key, value)
                    .model(withExistingParent(name, parent).texture("layer0", name))
                    .end();
        }
    }

    protected void essenceDetectorItem(RegistryObject<Item> item) {
        String path = "item/"+item.getId().m_135815_();
        ResourceLocation key =  mcLoc("angle");
        ResourceLocation parent = mcLoc("item/generated");

        ItemModelBuilder builder = singleTexture(path, parent,
                "layer0", item.getId().m_246208_("item/").m_266382_("_00"));

        // The twenty frames cover only the two ends of the angle range: frames 0 to 9 span 0 to
        // 0.125 and frames 10 to 19 span 0.875 to 1.0, in steps of 0.125/9 ≈ 0.0139.
        for (int i = 0; i < 20; i++) {
            String name = path + String.format(Locale.ROOT,"_%02d", i);
            float value = (i / 9.0f * 0.125f);
            if(i >= 10) {
                // For example, i = 14 gives 0.875 + 4/9 × 0.125 ≈ 0.931, and i = 19 gives exactly
                // 1.0.
                value = (0.875f + ((i - 10) / 9.0f * 0.125f));
            }
            builder.override()
                    .predicate(key, value)
                    .model(withExistingParent(name, parent).texture("layer0", name))
                    .end();
        }

        // The inactive and dun overrides come after every angle frame. When either property
        // reaches 1.0, its model therefore wins over any frame, and dun, written last, wins over
        // inactive.
        builder.override()
                .predicate(new ResourceLocation("stormward", "inactive"), 1.0f)
                .model(withExistingParent(path+"_inactive", parent).texture("layer0", path+"_inactive"))
                .end();
        builder.override()
                .predicate(new ResourceLocation("stormward", "dun"), 1.0f)
                .model(withExistingParent(path+"_dun", parent).texture("layer0", path+"_dun"))
                .end();
    }

    protected void fabrialShieldItem(RegistryObject<Item> item) {
        String path = "item/"+item.getId().m_135815_();
        // The shared fabrial_shield parent must already be known to the existing-file helper, or
        // getExistingFile fails during generation.
        ModelFile parent = getExistingFile(new ResourceLocation("stormward", "fabrial_shield"));

        ItemModelBuilder builderFabrialShield = getBuilder(path)
                .parent(parent)
                .texture("layer0", new ResourceLocation("stormward", path));
        // The blocking override gets its own parent model but keeps the item's normal texture,
        // which is passed as the last argument. The dun override reuses the base parent with a
        // _dun texture named after the model.
        addNewModelOverride(builderFabrialShield, mcLoc("blocking"), path + "_blocking",
                getExistingFile(new ResourceLocation("stormward", "fabrial_shield_blocking")),
                path);
        addNewModelOverride(builderFabrialShield, new ResourceLocation("stormward", "dun"), path + "_dun", parent);
    }

    protected void shardhammerItem(RegistryObject<Item> item) {
        twoHandedStormlightStorageItem(item, new ResourceLocation(modid, "shardhammer_in_hand"));
    }

    protected void shardbladeItem(RegistryObject<Item> item) {
        twoHandedStormlightStorageItem(item, new ResourceLocation(modid, "shardblade_in_hand"));
    }

    /**
     * The normal and dun models both use the given parent for hand views and the icon texture for
     * GUI, ground and frame views. They differ only by the _dun suffix in their texture names.
     */
    protected void twoHandedStormlightStorageItem(RegistryObject<Item> item, ResourceLocation parent) {
        String path = "item/"+item.getId().m_135815_();
        String dunPath = path+"_dun";

        singleOverrideSeperateTransformsItem(item, new ResourceLocation(modid, "dun"),
                tempItem(parent, new ResourceLocation(modid, path+"_in_hand")),
                separateTransformsItem(dunPath, tempItem( parent, new ResourceLocation(modid, dunPath+"_in_hand"))));
    }

    protected void spearItem(RegistryObject<Item> item) {
        String path = "item/"+item.getId().m_135815_();

        // tempItem with a null texture leaves both spear models textured by their parents. The
        // throwing model still shows the plain item icon in inventory, because path is passed as
        // its inventory texture.
        singleOverrideSeperateTransformsItem(item, mcLoc("throwing"),
                tempItem(new ResourceLocation(modid, "spear_in_hand"), null),
                separateTransformsItem(path+"_throwing", path, tempItem(new ResourceLocation(modid, "spear_throwing"), null)));
    }

    protected void singleOverrideSeperateTransformsItem(RegistryObject<Item> item, ResourceLocation override,
                                                        ItemModelBuilder model, ItemModelBuilder overrideModel) {
        String path = "item/"+item.getId().m_135815_();
        // Predicate value 1 makes the override model apply once the property reaches 1.
        ItemModelBuilder modelBuilder = separateTransformsItem(path, model);
        modelBuilder.override()
                .model(overrideModel)
                .predicate(override, 1)
                .end();
    }

    protected void grandbowItem(RegistryObject<ProjectileWeaponItem> item) {
        String path = "item/"+item.getId().m_135815_();
        ResourceLocation parent = item.getId().m_266382_("_in_hand");
        ResourceLocation texture =  item.getId().m_246208_("item/");

        // Pulling stages 1 and 2 use their own parent models. Dun and pulling stage 0 reuse the
        // base parent and differ only in texture.
        ItemModelBuilder dun = separateTransformsItem(path+"_dun",
                tempItem(parent, texture.m_266382_("_dun_in_hand")));
        ItemModelBuilder pulling0 = separateTransformsItem(path+"_pulling_0",
                tempItem(parent, texture.m_266382_("_in_hand_pulling_0")));
        ItemModelBuilder pulling1 = separateTransformsItem(path+"_pulling_1",
                tempItem(parent.m_266382_("_pulling_1"), texture.m_266382_("_in_hand_pulling_1")));
        ItemModelBuilder pulling2 = separateTransformsItem(path+"_pulling_2",
                tempItem(parent.m_266382_("_pulling_2"), texture.m_266382_("_in_hand_pulling_2")));

        ResourceLocation pulling = mcLoc("pulling");
        ResourceLocation pull = mcLoc("pull");
        // The overrides run from least to most specific, so the last fully matching one wins. With
        // pulling = 1 and pull = 0.7, stages 0 and 1 match but stage 2 needs 0.9, so stage 1 is
        // shown. Any pulling state also outranks dun.
        separateTransformsItem(path, tempItem(parent, texture.m_266382_("_in_hand")))
                .override()
                .model(dun)
                .predicate(new ResourceLocation(modid, "dun"), 1f)
                .end()
                .override()
                .model(pulling0)
                .predicate(pulling, 1f)
                .end()
                .override()
                .model(pulling1)
                .predicate(pulling, 1f)
                .predicate(pull, 0.65f)
                .end()
                .override()
                .model(pulling2)
                .predicate(pulling, 1f)
                .predicate(pull, 0.9f)
                .end();
    }

    protected ItemModelBuilder separateTransformsItem(RegistryObject<Item> item, ItemModelBuilder model) {
        return separateTransformsItem("item/"+item.getId().m_135815_(), model);
    }

    protected ItemModelBuilder separateTransformsItem(String path, ItemModelBuilder model) {
        // The same string serves as both the model path and the inventory texture.
        return separateTransformsItem(path, path, model);
    }

    protected ItemModelBuilder separateTransformsItem(String path, String inventoryTexture, ItemModelBuilder model) {
        // The particle texture and front GUI lighting follow the flat inventory icon.
        ItemModelBuilder seperateTransforms = getBuilder(path)
                .texture("particle", inventoryTexture)
                .guiLight(BlockModel.GuiLight.FRONT);
        // The inventory icon is a plain generated-item model whose texture sits in this provider's
        // namespace at inventoryTexture.
        ItemModelBuilder inventory = tempItem(new ResourceLocation(modid, inventoryTexture));

        // The custom loader writes the base model for every other perspective and the flat icon
        // for GUI, ground and item frame, so the held model can differ from the icon.
        seperateTransforms.customLoader((itemModelBuilder, helper) -> SeparateTransformsModelBuilder.begin(null, helper))
                .base(model)
                .perspective(ItemDisplayContext.GUI, inventory)
                .perspective(ItemDisplayContext.GROUND, inventory)
                .perspective(ItemDisplayContext.FIXED, inventory)
                .end();

        return seperateTransforms;
    }

    protected ItemModelBuilder tempItem(ResourceLocation texture) {
        return tempItem(mcLoc("item/generated"), texture);
    }

    protected ItemModelBuilder tempItem(ResourceLocation parent, ResourceLocation texture) {
        // The builder is created with no location, so it is not registered with the provider and
        // is not written as its own file; it exists only where another model inlines it.
        // getExistingFile still requires the parent to be known to the helper.
        ItemModelBuilder modelBuilder = new ItemModelBuilder(null, existingFileHelper).parent(getExistingFile(parent));

        // A null texture keeps whatever textures the parent defines.
        if(texture != null) {
            modelBuilder.texture("layer0", texture);
        }

        return modelBuilder;
    }

    protected void spawnEggItem(RegistryObject<Item> item) {
        // Spawn eggs need no texture, because the template parent supplies their look.
        withExistingParent(item.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
    }

    protected void stormlightStorageItem(RegistryObject<? extends Item> item) {
        simpleOverrideItem(item, new ResourceLocation("stormward", "dun"));
    }

    protected void stormlightStorageItem(RegistryObject<? extends Item> item, ModelFile parent) {
        simpleOverrideItem(item, parent, new ResourceLocation("stormward", "dun"));
    }

    protected void handheldStormlightStorageItem(RegistryObject<Item> item) {
        stormlightStorageItem(item, getExistingFile(mcLoc("item/handheld")));
    }

    protected void simpleOverrideItem(RegistryObject<? extends Item> item, ResourceLocation override) {
        simpleOverrideItem(item, getExistingFile(mcLoc("item/generated")), override);
    }

    protected void simpleOverrideItem(RegistryObject<? extends Item> item, ModelFile parent, ResourceLocation override) {
        String path = "item/"+item.getId().m_135815_();

        ItemModelBuilder builder = getBuilder(path)
                .parent(parent)
                .texture("layer0", new ResourceLocation("stormward", path));

        // The override model is named by the base path, an underscore and the override location's
        // m_135815_ value, and it shares the base parent.
        addNewModelOverride(builder, override, path+"_"+override.m_135815_(), parent);
    }

    protected void trimmedShardplateItem(RegistryObject<Item> item) {
        // This prefix carries an explicit namespace. The default prefix does not, and as a plain
        // string it parses into the minecraft namespace.
        trimmedArmorItem(item.get(), "stormward:trims/items/shardplate_");
        stormlightStorageItem(item);
    }

    protected void trimmedArmorItem(RegistryObject<Item> item) {
        trimmedArmorItem(item.get(), "trims/items/");
    }

    protected void trimmedArmorItem(Item item) {
        trimmedArmorItem(item, "trims/items/");
    }

    /** Generates one trimmed model per trim material and adds trim_type overrides to the base item model. */
    protected void trimmedArmorItem(Item item, String trimPathPrefix) {
        // Any item that is not an ArmorItem is skipped without output.
        if(!(item instanceof ArmorItem armorItem)) { return; }

        String typeName;
        switch (armorItem.m_40402_()) {
            case HEAD: typeName="helmet"; break;
            case CHEST: typeName="chestplate"; break;
            case LEGS: typeName="leggings"; break;
            case FEET: typeName="boots"; break;
            // Any other value leaves the type name empty, so the trim texture path loses its armor
            // type part.
            default: typeName="";
        }
        // typeName is copied because it is assigned in several branches, and the lambda below can
        // capture only an effectively final local.
        String armorType = typeName;
        String armorItemPath = "item/"+armorItem;
        ResourceLocation armorItemResLoc = new ResourceLocation(this.modid, armorItemPath);

        // Runs once per material in the map's ascending order, so the trim_type overrides on the
        // base model are written in ascending value order.
        trimMaterials.forEach((trimMaterial, trimValue) -> {
            String trimSuffix = StormwardArmorTrim.getColorPaletteSuffix(trimMaterial, armorItem.m_40401_());

            String currentTrimName = armorItemPath+"_"+trimSuffix+"_trim";

            ResourceLocation trimResLoc = new ResourceLocation(trimPathPrefix + armorType + "_trim_" + trimSuffix);
            // Registers the trim texture as generated, so the existing-file helper does not report
            // it missing when the model below references it.
            existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

            // Skip models vanilla already provides (vanilla mod and vanilla material)
            if (!this.modid.equals("minecraft") ||
                    !trimMaterial.m_135782_().m_135827_().equals("minecraft")) {
                // UncheckedModelFile sets the generated-item parent without an existence check.
                getBuilder(currentTrimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", armorItemResLoc)
                        .texture("layer1", trimResLoc);
            }

            // Repeated calls for the same path return the same builder. Each iteration therefore
            // adds one override to a single base model and sets its layer0 texture to the same
            // value again.
            withExistingParent(armorItem.toString(), mcLoc("item/generated"))
                    .override()
                    .model(new ModelFile.UncheckedModelFile(new ResourceLocation(modid, currentTrimName)))
                    .predicate(mcLoc("trim_type"), trimValue)
                    .end()
                .texture("layer0", new ResourceLocation(modid, "item/"+armorItem));
        });
    }

    protected void addNewModelOverride(ItemModelBuilder builder, ResourceLocation predicate, String name) {
        // The parent defaults to the unchecked generated-item model, and the texture defaults to
        // the model name.
        addNewModelOverride(builder, predicate, name, new ModelFile.UncheckedModelFile("item/generated"));
    }

    protected void addNewModelOverride(ItemModelBuilder builder, ResourceLocation predicate, String name, ModelFile parent) {
        addNewModelOverride(builder, predicate, name, parent, name);
    }
    protected void addNewModelOverride(ItemModelBuilder builder, ResourceLocation predicate, String name, ModelFile parent, String texture) {
        // The texture's namespace comes from the base builder's location, so the override texture
        // always shares the namespace of the model it is attached to.
        addNewModelOverride(builder, predicate, name, parent, "layer0", new ResourceLocation(builder.getLocation().m_135827_(), texture));
    }
    protected void addNewModelOverride(ItemModelBuilder builder, ResourceLocation predicate, String name, ModelFile parent, ResourceLocation texture) {
        addNewModelOverride(builder, predicate, name, parent, "layer0", texture);
    }

    protected void addNewModelOverride(ItemModelBuilder builder, ResourceLocation predicate, String name, ModelFile parent, String textureKey, ResourceLocation texture) {
        // The override model comes from getBuilder, so unlike a tempItem model it is registered
        // and written as its own file.
        builder.override()
                .predicate(predicate, 1)
                .model(getBuilder(name)
                        .parent(parent)
                        .texture(textureKey, texture))
                .end();
    }
}
