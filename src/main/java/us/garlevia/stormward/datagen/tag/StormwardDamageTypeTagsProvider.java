/*
 * Generates the mod's damage type tags under the "stormward" namespace, with the superclass
 * calling the overridden method once its lookup is ready. Two shardplate tags are layered so the
 * wider one contains the narrower. The mod's own damage types are filed under three vanilla
 * DamageTypeTags entries, and two tags each wrap the single damage type of the same name.
 */
package us.garlevia.stormward.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.damage.StormwardDamageTypes;
import us.garlevia.stormward.tag.StormwardDamageTypeTags;

public class StormwardDamageTypeTagsProvider extends DamageTypeTagsProvider {
    public StormwardDamageTypeTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pLookupProvider, "stormward", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider pProvider) {
        // These three vanilla damage types also count toward BYPASSES_SHARDPLATE through the
        // nesting in the next statement.
        m_206424_(StormwardDamageTypeTags.BYPASSES_AND_DAMAGES_SHARDPLATE).m_211101_(DamageTypes.f_268612_, DamageTypes.f_268613_, DamageTypes.f_268671_);
        // Nesting the tag above and adding nine more vanilla types gives twelve types in all. Any
        // check against BYPASSES_SHARDPLATE therefore also matches the three above.
        m_206424_(StormwardDamageTypeTags.BYPASSES_SHARDPLATE)
                .m_206428_(StormwardDamageTypeTags.BYPASSES_AND_DAMAGES_SHARDPLATE).m_211101_(
                        DamageTypes.f_268722_, DamageTypes.f_268441_, DamageTypes.f_268444_,
                        DamageTypes.f_268515_, DamageTypes.f_268530_, DamageTypes.f_268724_,
                        DamageTypes.f_286979_, DamageTypes.f_268679_, DamageTypes.f_286973_);
        // TERROR is in this tag and the next one, SHARDBLADE is in this tag and the one after
        // that, and IMPALED is only in this one.
        m_206424_(DamageTypeTags.f_268490_).m_176839_(StormwardDamageTypes.SHARDBLADE.m_135782_()).m_176839_(StormwardDamageTypes.TERROR.m_135782_()).m_176839_(StormwardDamageTypes.IMPALED.m_135782_());
        m_206424_(DamageTypeTags.f_268437_).m_176839_(StormwardDamageTypes.TERROR.m_135782_());
        m_206424_(DamageTypeTags.f_291118_).m_176839_(StormwardDamageTypes.SHARDBLADE.m_135782_());
        // HIGHSTORM and COGNITIVE_BEADS are one-entry tags, each holding the mod damage type of
        // the same name.
        m_206424_(StormwardDamageTypeTags.HIGHSTORM).m_176839_(StormwardDamageTypes.HIGHSTORM.m_135782_());
        m_206424_(StormwardDamageTypeTags.COGNITIVE_BEADS).m_176839_(StormwardDamageTypes.COGNITIVE_BEADS.m_135782_());
    }
}
