/*
 * Builds data-generated loot tables for the mod's creatures, one table for each entity type passed
 * to m_245309_. Each table is made of LootPool builders that roll a fixed or uniform number of
 * times over single items or item-tag entries. The pools then adjust counts with
 * SetItemCountFunction and LootingEnchantFunction, or gate the whole pool behind a random chance
 * that grows with Looting. getKnownEntityTypes streams every entry of the StormwardEntities
 * register, and the spren near the end get tables with no pools. Registry objects are resolved
 * with get while the tables are built, so their registration has to be complete first.
 */
package us.garlevia.stormward.datagen.loot;

import java.util.stream.Stream;

import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.TagEntry;
import net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SmeltItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.function.loot.SetStormlightPercentFunction;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.tag.StormwardItemTags;

/**
 * Extends the library's entity loot sub-provider; all tables are added in m_246942_, and the class
 * keeps no state of its own.
 */
public class StormwardEntityLootTables extends EntityLootSubProvider
{
    /**
     * Hands the base class the feature flag set from f_244280_.m_247355_(); the argument is fixed,
     * so every instance is built the same way.
     */
    public StormwardEntityLootTables()
    {
        super(FeatureFlags.f_244280_.m_247355_());
    }

    /**
     * Each pool in a table is evaluated on its own when the entity drops loot, so one creature can
     * yield several stacks, one from each pool.
     */
    @Override
    public void m_246942_()
    {
        // The carapace pool rolls once for zero or one item, and LootingEnchantFunction adds zero
        // to one more per Looting level. The gem pool is gated once by a 10% chance plus 3% per
        // Looting level, which is 19% at Looting III. When the gate passes, the pool rolls one to
        // three times on the GEM_SMALL tag entry.
        m_245309_(StormwardEntities.WARFORM_LISTENER.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(StormwardItems.CARAPACE.get()))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 1.0f)))
                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0f, 1.0f)))
                ).m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(1.0f, 3.0f))
                        .m_79076_(TagEntry.m_205095_(StormwardItemTags.GEM_SMALL))
                        .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.1f, 0.03f))
                ));
        // Chull meat drops one to three, plus zero to one per Looting level, and SmeltItemFunction
        // applies only when the entity property condition on THIS with f_244460_ holds. Carapace
        // comes from a separate pool with zero to three pieces, so a kill can give meat and no
        // carapace. The GEM_MEDIUM pool passes 20% of the time plus 3% per Looting level.
        m_245309_(StormwardEntities.CHULL.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(StormwardItems.CHULL_MEAT.get()))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0f, 3.0f)))
                        .m_79078_(SmeltItemFunction.m_81271_().m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, f_244460_)))
                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0f, 1.0f)))
                ).m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(StormwardItems.CARAPACE.get()))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 3.0f)))
                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0f, 1.0f)))
                ).m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(TagEntry.m_205095_(StormwardItemTags.GEM_MEDIUM))
                        .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.2f, 0.03f))
                ));
        // The GEM_LARGE pool has no condition, so it runs on every drop. Carapace and greatshell
        // bone each give two to eight, plus zero to four per Looting level, so Looting III can
        // reach 8 + 12 = 20 of each.
        m_245309_(StormwardEntities.CHASMFIEND.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(TagEntry.m_205095_(StormwardItemTags.GEM_LARGE))
                ).m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(StormwardItems.CARAPACE.get()))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0f, 8.0f)))
                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0f, 4.0f)))
                ).m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(StormwardItems.GREATSHELL_BONE.get()))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0f, 8.0f)))
                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0f, 4.0f)))
                ));
        // There is no count function, so a passing roll gives a single steering pole; the pole
        // drops 10% of the time plus 3% per Looting level.
        m_245309_(StormwardEntities.THAYLEN_MERCHANT.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(StormwardItems.STEERING_POLE.get()))
                        .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.1f, 0.03f))
                ));
        // The GEM_SMALL pool always runs, while carapace ranges from zero to two plus zero to one
        // per Looting level.
        m_245309_(StormwardEntities.AXEHOUND.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(TagEntry.m_205095_(StormwardItemTags.GEM_SMALL))
                ).m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(StormwardItems.CARAPACE.get()))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 2.0f)))
                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0f, 1.0f)))
                ));
        // Both weighted entries sit in one pool rolled once, so the chip tag (weight 2) wins two
        // out of three times and the mark tag (weight 1) wins one.
        // SetStormlightPercentFunction.setPercent gets a uniform value from 0.2 to 1.0 and is
        // applied to whichever entry wins.
        m_245309_(StormwardEntities.ALETHI_SOLDIER.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(TagEntry.m_205095_(StormwardItemTags.SPHERE_CHIP).m_79707_(2))
                        .m_79076_(TagEntry.m_205095_(StormwardItemTags.SPHERE_MARK).m_79707_(1))
                        .m_79078_(SetStormlightPercentFunction.setPercent(UniformGenerator.m_165780_(0.2f, 1.0f)))
                ));
        // The single gem pool passes 20% of the time plus 3% per Looting level, for example 26% at
        // Looting II.
        m_245309_(StormwardEntities.CREMLING.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(TagEntry.m_205095_(StormwardItemTags.GEM_SMALL))
                        .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.2f, 0.03f))
                ));
        // With no condition or count function, GEM_MEDIUM is rolled once on every drop.
        m_245309_(StormwardEntities.WHITESPINE.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(TagEntry.m_205095_(StormwardItemTags.GEM_MEDIUM))
                ));
        // Here the count and looting functions are attached to the item entry rather than the
        // pool. With one entry the result is the same, but another entry added to this pool would
        // not inherit them.
        m_245309_(StormwardEntities.RYSHADIUM.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(Items.f_42454_)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0f, 3.0f)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0f, 2.0f)))
                        )
                ));
        // This table gives exactly one husk, with no chance, count or looting adjustment.
        m_245309_(StormwardEntities.COGNITIVE_FLAME.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(StormwardItems.COGNITIVE_HUSK.get()))
                ));
        // The tongue drops 50% of the time plus 10% per Looting level, reaching 80% at Looting
        // III. It uses the same smelt condition on f_244460_ as chull meat.
        m_245309_(StormwardEntities.ANTICIPATIONSPREN_SHADESMAR.get(), LootTable.m_79147_()
                .m_79161_(
                        LootPool.m_79043_()
                                .m_165133_(ConstantValue.m_165692_(1.0f))
                                .m_79076_(LootItem.m_79579_(StormwardItems.ANTICIPATIONSPREN_TONGUE.get()))
                                .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.5f, 0.1f))
                                .m_79078_(SmeltItemFunction.m_81271_().m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, f_244460_)))
                ));
        // The count is rolled from zero to two before the looting bonus, so without Looting a roll
        // of zero leaves this entity with no drop.
        m_245309_(StormwardEntities.ANGERSPREN_SHADESMAR.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(Items.f_42451_))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 2.0f)))
                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0f, 2.0f)))
                ));
        // There is no SetItemCountFunction here, so the base is one bulb, and Looting adds zero to
        // two per level.
        m_245309_(StormwardEntities.LIFESPREN_SHADESMAR.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(StormwardItems.LIFESPREN_BULB.get()))
                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0f, 2.0f)))
                ));
        // Same shape as the lifespren table: one jelly, plus zero to two more per Looting level.
        m_245309_(StormwardEntities.FEARSPREN_SHADESMAR.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(StormwardItems.FEARSPREN_JELLY.get()))
                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0f, 2.0f)))
                ));

        // Empty tables: these drop nothing
        m_245309_(StormwardEntities.HIGHSPREN_SHADESMAR.get(), LootTable.m_79147_());
        // Passing a builder with no pools still records a table for the entity type, which is
        // different from leaving the type out.
        m_245309_(StormwardEntities.PEAKSPREN_SHADESMAR.get(), LootTable.m_79147_());
        m_245309_(StormwardEntities.CRYPTIC_SHADESMAR.get(), LootTable.m_79147_());
        m_245309_(StormwardEntities.ASHSPREN_SHADESMAR.get(), LootTable.m_79147_());
        m_245309_(StormwardEntities.LIGHTSPREN_SHADESMAR.get(), LootTable.m_79147_());
        m_245309_(StormwardEntities.HONORSPREN_SHADESMAR.get(), LootTable.m_79147_());
        m_245309_(StormwardEntities.INKSPREN_SHADESMAR.get(), LootTable.m_79147_());
        m_245309_(StormwardEntities.CULTIVATIONSPREN_SHADESMAR.get(), LootTable.m_79147_());
        m_245309_(StormwardEntities.MISTSPREN_SHADESMAR.get(), LootTable.m_79147_());
    }

    /**
     * Covers every entity in the StormwardEntities.ENTITIES register, resolving each with get. An
     * entity added to that register joins this set even before a table is written for it in
     * m_246942_.
     */
    @NotNull
    protected Stream<EntityType<?>> getKnownEntityTypes()
    {
        return StormwardEntities.ENTITIES.getEntries().stream().map(RegistryObject::get);
    }
}
