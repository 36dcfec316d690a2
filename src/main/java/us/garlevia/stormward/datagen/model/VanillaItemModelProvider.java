/*
 * Rewrites the item models for vanilla armour in the "minecraft" namespace so that each piece
 * gains trim overrides. Plain armour goes through the inherited trimmedArmorItem, and pieces whose
 * model carries an extra overlay layer use the local trimmedOverlayArmorItem. That method walks
 * the inherited trimMaterials map and, for every entry, adds one predicate override to the item's
 * model. It writes a combined trim model only for materials outside the minecraft namespace.
 */
package us.garlevia.stormward.datagen.model;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

public class VanillaItemModelProvider extends BaseItemModelProvider {
    public VanillaItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "minecraft", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        //leather armor gets an extra overlay texture layer, so it uses the overlay variant
        trimmedOverlayArmorItem(Items.f_42407_);
        trimmedOverlayArmorItem(Items.f_42408_);
        trimmedOverlayArmorItem(Items.f_42462_);
        trimmedOverlayArmorItem(Items.f_42463_);

        trimmedArmorItem(Items.f_42464_);
        trimmedArmorItem(Items.f_42465_);
        trimmedArmorItem(Items.f_42466_);
        trimmedArmorItem(Items.f_42467_);

        trimmedArmorItem(Items.f_42468_);
        trimmedArmorItem(Items.f_42469_);
        trimmedArmorItem(Items.f_42470_);
        trimmedArmorItem(Items.f_42471_);

        trimmedArmorItem(Items.f_42476_);
        trimmedArmorItem(Items.f_42477_);
        trimmedArmorItem(Items.f_42478_);
        trimmedArmorItem(Items.f_42479_);

        trimmedArmorItem(Items.f_42472_);
        trimmedArmorItem(Items.f_42473_);
        trimmedArmorItem(Items.f_42474_);
        trimmedArmorItem(Items.f_42475_);

        trimmedArmorItem(Items.f_42480_);
        trimmedArmorItem(Items.f_42481_);
        trimmedArmorItem(Items.f_42482_);
        trimmedArmorItem(Items.f_42483_);
    }

    /**
     * Items that are not an ArmorItem are skipped and nothing is written. The slot from m_40402_()
     * picks the word used in the trim texture name; any other slot leaves that word empty.
     */
    protected void trimmedOverlayArmorItem(Item item) {
        if(item instanceof ArmorItem armorItem) {
            String armorType = switch (armorItem.m_40402_()) {
                case HEAD -> "helmet";
                case CHEST -> "chestplate";
                case LEGS -> "leggings";
                case FEET -> "boots";
                default -> "";
            };
            String armorItemPath = "item/" + armorItem;
            ResourceLocation armorItemResLoc = new ResourceLocation(modid, armorItemPath);
            // getBuilder keys builders by name, so withExistingParent returns the same item model
            // on every pass. Each material adds one more override with its trimValue as the
            // trim_type threshold, and the two texture layers are simply set again. With an empty
            // map, no item model is written at all.
            trimMaterials.forEach((trimMaterial, trimValue) -> {
                // Worked example: for an item whose string form is X and a material whose
                // m_135815_() is quartz, the model name is item/X_quartz_trim. For a HEAD piece
                // the texture is trims/items/helmet_trim_quartz, which lands in the minecraft
                // namespace because the one-argument ResourceLocation defaults to it.
                String currentTrimName = armorItemPath + "_" + trimMaterial.m_135782_().m_135815_() + "_trim";
                ResourceLocation trimResLoc = new ResourceLocation("trims/items/" + armorType + "_trim_" + trimMaterial.m_135782_().m_135815_());
                // Marking the trim texture as generated lets the later texture() call name it
                // without the existence check failing.
                existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

                // Vanilla materials get no model written here, so their overrides point unchecked
                // at names that must already exist. The model built here stacks the armour,
                // overlay and trim textures as layers 0 to 2.
                if (!trimMaterial.m_135782_().m_135827_().equals("minecraft")) {
                    //generate trim model with combined trim and armor layers, because trim material is not vanilla
                    getBuilder(currentTrimName)
                            .parent(new ModelFile.UncheckedModelFile("item/generated"))
                            .texture("layer0", armorItemResLoc)
                            .texture("layer1", armorItemResLoc + "_overlay")
                            .texture("layer2", trimResLoc);
                }

                //item model with an override pointing at the trim model
                withExistingParent(armorItem.toString(), mcLoc("item/generated"))
                        .override().model(new ModelFile.UncheckedModelFile(new ResourceLocation(modid, currentTrimName))).predicate(mcLoc("trim_type"), trimValue).end()
                        .texture("layer0", new ResourceLocation(modid, "item/" + armorItem))
                        .texture("layer1", armorItemResLoc + "_overlay");

            });
        }
    }
}
