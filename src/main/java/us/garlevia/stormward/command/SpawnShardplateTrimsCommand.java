/*
 * Spawns a test grid of armor stands that shows each ShardplateMaterial's armor with every
 * combination of trim pattern and trim material. The command is registered only when gametests are
 * enabled. Running it first builds the full list of trims from the level's registries. It then
 * places one column per trim, with one stand per ShardplateMaterial stacked in it, each stand
 * wearing that material's pieces with the trim applied. The item map and the two sort lookups are
 * built once when the class loads and are shared by every run.
 */
package us.garlevia.stormward.command;

import com.google.common.collect.Maps;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.datafixers.util.Pair;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.minecraft.world.item.armortrim.TrimPatterns;
import net.minecraft.world.level.Level;
import net.minecraftforge.gametest.ForgeGameTestHooks;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.armor.ShardplateMaterial;

public class SpawnShardplateTrimsCommand {
    /**
     * Each key pairs a shardplate material with an equipment slot and maps to the matching armor
     * piece. A pair with no entry looks up as null, and the stand leaves that slot empty. The
     * .get() calls run once, during class initialization, so every later run uses the items
     * resolved then.
     */
    private static final Map<Pair<ArmorMaterial, EquipmentSlot>, Item> MATERIAL_AND_SLOT_TO_ITEM = Util.m_137469_(Maps.newHashMap(), map -> {
        map.put(Pair.of(ShardplateMaterial.GRAVITATIONSPREN, EquipmentSlot.HEAD), StormwardItems.GRAVITATIONSPREN_SHARDPLATE_HELMET.get());
        map.put(Pair.of(ShardplateMaterial.GRAVITATIONSPREN, EquipmentSlot.CHEST), StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE.get());
        map.put(Pair.of(ShardplateMaterial.GRAVITATIONSPREN, EquipmentSlot.LEGS), StormwardItems.GRAVITATIONSPREN_SHARDPLATE_LEGGINGS.get());
        map.put(Pair.of(ShardplateMaterial.GRAVITATIONSPREN, EquipmentSlot.FEET), StormwardItems.GRAVITATIONSPREN_SHARDPLATE_BOOTS.get());
        map.put(Pair.of(ShardplateMaterial.ROCKSPREN, EquipmentSlot.HEAD), StormwardItems.ROCKSPREN_SHARDPLATE_HELMET.get());
        map.put(Pair.of(ShardplateMaterial.ROCKSPREN, EquipmentSlot.CHEST), StormwardItems.ROCKSPREN_SHARDPLATE_CHESTPLATE.get());
        map.put(Pair.of(ShardplateMaterial.ROCKSPREN, EquipmentSlot.LEGS), StormwardItems.ROCKSPREN_SHARDPLATE_LEGGINGS.get());
        map.put(Pair.of(ShardplateMaterial.ROCKSPREN, EquipmentSlot.FEET), StormwardItems.ROCKSPREN_SHARDPLATE_BOOTS.get());
        map.put(Pair.of(ShardplateMaterial.CREATIONSPREN, EquipmentSlot.HEAD), StormwardItems.CREATIONSPREN_SHARDPLATE_HELMET.get());
        map.put(Pair.of(ShardplateMaterial.CREATIONSPREN, EquipmentSlot.CHEST), StormwardItems.CREATIONSPREN_SHARDPLATE_CHESTPLATE.get());
        map.put(Pair.of(ShardplateMaterial.CREATIONSPREN, EquipmentSlot.LEGS), StormwardItems.CREATIONSPREN_SHARDPLATE_LEGGINGS.get());
        map.put(Pair.of(ShardplateMaterial.CREATIONSPREN, EquipmentSlot.FEET), StormwardItems.CREATIONSPREN_SHARDPLATE_BOOTS.get());
        map.put(Pair.of(ShardplateMaterial.FLAMESPREN, EquipmentSlot.HEAD), StormwardItems.FLAMESPREN_SHARDPLATE_HELMET.get());
        map.put(Pair.of(ShardplateMaterial.FLAMESPREN, EquipmentSlot.CHEST), StormwardItems.FLAMESPREN_SHARDPLATE_CHESTPLATE.get());
        map.put(Pair.of(ShardplateMaterial.FLAMESPREN, EquipmentSlot.LEGS), StormwardItems.FLAMESPREN_SHARDPLATE_LEGGINGS.get());
        map.put(Pair.of(ShardplateMaterial.FLAMESPREN, EquipmentSlot.FEET), StormwardItems.FLAMESPREN_SHARDPLATE_BOOTS.get());
        map.put(Pair.of(ShardplateMaterial.PASSIONSPREN, EquipmentSlot.HEAD), StormwardItems.PASSIONSPREN_SHARDPLATE_HELMET.get());
        map.put(Pair.of(ShardplateMaterial.PASSIONSPREN, EquipmentSlot.CHEST), StormwardItems.PASSIONSPREN_SHARDPLATE_CHESTPLATE.get());
        map.put(Pair.of(ShardplateMaterial.PASSIONSPREN, EquipmentSlot.LEGS), StormwardItems.PASSIONSPREN_SHARDPLATE_LEGGINGS.get());
        map.put(Pair.of(ShardplateMaterial.PASSIONSPREN, EquipmentSlot.FEET), StormwardItems.PASSIONSPREN_SHARDPLATE_BOOTS.get());
        map.put(Pair.of(ShardplateMaterial.WINDSPREN, EquipmentSlot.HEAD), StormwardItems.WINDSPREN_SHARDPLATE_HELMET.get());
        map.put(Pair.of(ShardplateMaterial.WINDSPREN, EquipmentSlot.CHEST), StormwardItems.WINDSPREN_SHARDPLATE_CHESTPLATE.get());
        map.put(Pair.of(ShardplateMaterial.WINDSPREN, EquipmentSlot.LEGS), StormwardItems.WINDSPREN_SHARDPLATE_LEGGINGS.get());
        map.put(Pair.of(ShardplateMaterial.WINDSPREN, EquipmentSlot.FEET), StormwardItems.WINDSPREN_SHARDPLATE_BOOTS.get());
        map.put(Pair.of(ShardplateMaterial.LOGICSPREN, EquipmentSlot.HEAD), StormwardItems.LOGICSPREN_SHARDPLATE_HELMET.get());
        map.put(Pair.of(ShardplateMaterial.LOGICSPREN, EquipmentSlot.CHEST), StormwardItems.LOGICSPREN_SHARDPLATE_CHESTPLATE.get());
        map.put(Pair.of(ShardplateMaterial.LOGICSPREN, EquipmentSlot.LEGS), StormwardItems.LOGICSPREN_SHARDPLATE_LEGGINGS.get());
        map.put(Pair.of(ShardplateMaterial.LOGICSPREN, EquipmentSlot.FEET), StormwardItems.LOGICSPREN_SHARDPLATE_BOOTS.get());
        map.put(Pair.of(ShardplateMaterial.LIFESPREN, EquipmentSlot.HEAD), StormwardItems.LIFESPREN_SHARDPLATE_HELMET.get());
        map.put(Pair.of(ShardplateMaterial.LIFESPREN, EquipmentSlot.CHEST), StormwardItems.LIFESPREN_SHARDPLATE_CHESTPLATE.get());
        map.put(Pair.of(ShardplateMaterial.LIFESPREN, EquipmentSlot.LEGS), StormwardItems.LIFESPREN_SHARDPLATE_LEGGINGS.get());
        map.put(Pair.of(ShardplateMaterial.LIFESPREN, EquipmentSlot.FEET), StormwardItems.LIFESPREN_SHARDPLATE_BOOTS.get());
        map.put(Pair.of(ShardplateMaterial.RAINSPREN, EquipmentSlot.HEAD), StormwardItems.RAINSPREN_SHARDPLATE_HELMET.get());
        map.put(Pair.of(ShardplateMaterial.RAINSPREN, EquipmentSlot.CHEST), StormwardItems.RAINSPREN_SHARDPLATE_CHESTPLATE.get());
        map.put(Pair.of(ShardplateMaterial.RAINSPREN, EquipmentSlot.LEGS), StormwardItems.RAINSPREN_SHARDPLATE_LEGGINGS.get());
        map.put(Pair.of(ShardplateMaterial.RAINSPREN, EquipmentSlot.FEET), StormwardItems.RAINSPREN_SHARDPLATE_BOOTS.get());
    });
    /**
     * These fixed lists set the order used when sorting registry entries. TRIM_PATTERN_ORDER and
     * TRIM_MATERIAL_ORDER turn a key into an int sort key derived from the lists.
     */
    private static final List<ResourceKey<TrimPattern>> VANILLA_TRIM_PATTERNS = List.of(TrimPatterns.f_265866_, TrimPatterns.f_265941_, TrimPatterns.f_265901_, TrimPatterns.f_266087_, TrimPatterns.f_266074_, TrimPatterns.f_266091_, TrimPatterns.f_266039_, TrimPatterns.f_266069_, TrimPatterns.f_266083_, TrimPatterns.f_266089_, TrimPatterns.f_265976_, TrimPatterns.f_276615_, TrimPatterns.f_276604_, TrimPatterns.f_276510_, TrimPatterns.f_276435_, TrimPatterns.f_276573_);
    private static final List<ResourceKey<TrimMaterial>> VANILLA_TRIM_MATERIALS = List.of(TrimMaterials.f_265905_, TrimMaterials.f_266000_, TrimMaterials.f_265896_, TrimMaterials.f_265870_, TrimMaterials.f_265969_, TrimMaterials.f_265937_, TrimMaterials.f_266071_, TrimMaterials.f_266027_, TrimMaterials.f_265981_, TrimMaterials.f_265872_);
    private static final ToIntFunction<ResourceKey<TrimPattern>> TRIM_PATTERN_ORDER = Util.m_214686_(VANILLA_TRIM_PATTERNS);
    private static final ToIntFunction<ResourceKey<TrimMaterial>> TRIM_MATERIAL_ORDER = Util.m_214686_(VANILLA_TRIM_MATERIALS);

    public SpawnShardplateTrimsCommand() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> pDispatcher) {
        // Outside gametest runs the command is never registered, so it cannot be typed at all.
        if (ForgeGameTestHooks.isGametestEnabled()) {
            pDispatcher.register(Commands.m_82127_("spawn_shardplate_trims").requires((stack) -> {
                // Only sources that pass the level 2 permission check can run the command.
                return stack.m_6761_(2);
            }).executes((stack) -> {
                return spawnShardplateTrims(stack.getSource(), stack.getSource().m_81375_());
            }));
        }
    }

    /**
     * The stands are spawned relative to the player, and the success message goes to the source.
     * The nested streams add trims pattern by pattern, and within each pattern material by
     * material. With 16 patterns and 10 materials, that makes 160 trims, stored in that order.
     */
    private static int spawnShardplateTrims(CommandSourceStack source, Player player) {
        Level level = player.m_9236_();
        NonNullList<ArmorTrim> trims = NonNullList.m_122779_();
        Registry<TrimPattern> trimPatterns = level.m_9598_().m_175515_(Registries.f_266063_);
        Registry<TrimMaterial> trimMaterials = level.m_9598_().m_175515_(Registries.f_266076_);
        // every pattern combined with every material, vanilla entries in their usual order first
        trimPatterns.m_123024_().sorted(Comparator.comparing((pattern) -> {
            // The sort key comes from the entry's resource key through the fixed order lookup. The
            // stable sort keeps registry order among entries that share a key.
            return TRIM_PATTERN_ORDER.applyAsInt(trimPatterns.m_7854_(pattern).orElse(null));
        })).forEachOrdered((pattern) -> {
            trimMaterials.m_123024_().sorted(Comparator.comparing((trimMaterial) -> {
                return TRIM_MATERIAL_ORDER.applyAsInt(trimMaterials.m_7854_(trimMaterial).orElse(null));
            })).forEachOrdered((trimMaterial) -> {
                // Each trim pairs a holder for the current material with a holder for the current
                // pattern, both taken from the same registries.
                trims.add(new ArmorTrim(trimMaterials.m_263177_(trimMaterial), trimPatterns.m_263177_(pattern)));
            });
        });
        // All positions are offsets from this base block, five blocks from the player in the
        // direction given by player.m_6350_().
        BlockPos blockPos = player.m_20183_().m_5484_(player.m_6350_(), 5);
        // x counts trims, one column each. y counts every stand spawned, so y % materialCount is
        // the material's index within the current column.
        int x = 0;
        int y = 0;
        int materialCount = ShardplateMaterial.values().length;

        // one column of stands per trim, stacked upwards by shardplate material
        for (ArmorTrim trim : trims) {
            for (ArmorMaterial material : ShardplateMaterial.values()) {
                // Columns step 3 blocks along negative x and wrap into a new row after m_13562_()
                // trims. With a wrap of 10, trim index 12 gives x % 10 = 2, so xPos = base + 0.5 -
                // 6.
                double xPos = (double)blockPos.m_123341_() + 0.5 - (double)(x % trimMaterials.m_13562_() * 3);
                // Stands within a column rise 3 blocks per material. The material at index 3 sits
                // at base + 0.5 + 9.
                double yPos = (double)blockPos.m_123342_() + 0.5 + (double)(y % materialCount * 3);
                // Each wrap pushes the row 10 blocks along z. Trim index 12 with a wrap of 10
                // gives 10 * (12 / 10) = 10.
                double zPos = (double)blockPos.m_123343_() + 0.5 + (double)(10 * (x / trimMaterials.m_13562_()));
                ArmorStand armorStand = new ArmorStand(level, xPos, yPos, zPos);
                armorStand.m_146922_(180.0F);
                armorStand.m_20242_(true);

                for (EquipmentSlot slot : EquipmentSlot.values()) {
                    // Slots that have no entry for this material get nothing. This lets the same
                    // loop run over every EquipmentSlot value.
                    Item item = MATERIAL_AND_SLOT_TO_ITEM.get(Pair.of(material, slot));
                    if (item != null) {
                        ItemStack itemStack = new ItemStack(item);
                        // Each piece is filled through setFull before the trim is added, so the
                        // spawned armor carries the filled state.
                        StormlightStorageHelper.setFull(itemStack);
                        ArmorTrim.m_266570_(level.m_9598_(), itemStack, trim);
                        armorStand.m_8061_(slot, itemStack);
                        if (material == ShardplateMaterial.RAINSPREN) {
                            // Only the RAINSPREN stand in each column gets this name. That labels
                            // each trim once, with the material's text styled for the pattern,
                            // followed by a space and the pattern's description.
                            armorStand.m_6593_(trim.m_266429_().m_203334_().m_266463_(trim.m_266210_()).m_6881_().m_130946_(" ").m_7220_(trim.m_266210_().m_203334_().f_266021_()));
                            armorStand.m_20340_(true);
                        }

                        armorStand.m_6842_(true);
                    }
                }

                // The stand is added to the level only after all its slots are set, so it appears
                // fully equipped.
                level.m_7967_(armorStand);
                ++y;
            }
            ++x;
        }

        // The true flag passes the message on for broadcast, as other command feedback does.
        source.m_288197_(() -> {
            return Component.m_237113_("Armorstands with trimmed shardplate spawned around you");
        }, true);
        // The command always reports 1, whatever number of stands was spawned.
        return 1;
    }
}
