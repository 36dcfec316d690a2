/*
 * Enumerates the radiant orders, each tied to a lowercase name, an overworld and a Shadesmar spren
 * entity type, and two ability registry entries, with NONE holding null for all four links. The
 * entity types are fetched with get() once, when the enum is first loaded, while the abilities
 * stay as RegistryObjects and are resolved only when getAbilities runs. Lookups go by constant
 * name through getByName or by position through valueOf(int), both over a cached copy of values().
 * For WINDRUNNER through WILLSHAPER, each order's secondary ability is the next order's primary.
 */
package us.garlevia.stormward.radiant;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.spren.overworld.TrueSprenOverworld;
import us.garlevia.stormward.entity.spren.shadesmar.TrueSprenShadesmar;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;

public enum Order implements StringRepresentable {

    /**
     * Being first, NONE is what valueOf(0) returns; getByName also falls back to it.
     */
    NONE("none",
            null,
            null,
            null,
            null
    ),
    WINDRUNNER("windrunner",
            StormwardEntities.HONORSPREN.get(),
            StormwardEntities.HONORSPREN_SHADESMAR.get(),
            StormwardRadiantAbilities.ADHESION,
            StormwardRadiantAbilities.GRAVITATION
    ),
    SKYBREAKER("skybreaker",
            StormwardEntities.HIGHSPREN.get(),
            StormwardEntities.HIGHSPREN_SHADESMAR.get(),
            StormwardRadiantAbilities.GRAVITATION,
            StormwardRadiantAbilities.DIVISION
    ),
    DUSTBRINGER("dustbringer",
            StormwardEntities.ASHSPREN.get(),
            StormwardEntities.ASHSPREN_SHADESMAR.get(),
            StormwardRadiantAbilities.DIVISION,
            StormwardRadiantAbilities.ABRASION
    ),
    EDGEDANCER("edgedancer",
            StormwardEntities.CULTIVATIONSPREN.get(),
            StormwardEntities.CULTIVATIONSPREN_SHADESMAR.get(),
            StormwardRadiantAbilities.ABRASION,
            StormwardRadiantAbilities.PROGRESSION
    ),
    TRUTHWATCHER("truthwatcher",
            StormwardEntities.MISTSPREN.get(),
            StormwardEntities.MISTSPREN_SHADESMAR.get(),
            StormwardRadiantAbilities.PROGRESSION,
            StormwardRadiantAbilities.ILLUMINATION
    ),
    LIGHTWEAVER("lightweaver",
            StormwardEntities.CRYPTIC.get(),
            StormwardEntities.CRYPTIC_SHADESMAR.get(),
            StormwardRadiantAbilities.ILLUMINATION,
            StormwardRadiantAbilities.TRANSFORMATION
    ),
    ELSECALLER("elsecaller",
            StormwardEntities.INKSPREN.get(),
            StormwardEntities.INKSPREN_SHADESMAR.get(),
            StormwardRadiantAbilities.TRANSFORMATION,
            StormwardRadiantAbilities.TRANSPORTATION
    ),
    WILLSHAPER("willshaper",
            StormwardEntities.LIGHTSPREN.get(),
            StormwardEntities.LIGHTSPREN_SHADESMAR.get(),
            StormwardRadiantAbilities.TRANSPORTATION,
            StormwardRadiantAbilities.COHESION
    ),
    STONEWARD("stoneward",
            StormwardEntities.PEAKSPREN.get(),
            StormwardEntities.PEAKSPREN_SHADESMAR.get(),
            StormwardRadiantAbilities.COHESION,
            StormwardRadiantAbilities.TENSION
    );

    /**
     * Lowercase key used by m_7912_, toString and the display-name key; it differs from
     * Enum.name(), which gives the upper-case constant name.
     */
    private final String name;
    private final EntityType<? extends TrueSprenOverworld> spren;
    private final EntityType<? extends TrueSprenShadesmar> shadesmarSpren;
    private final RegistryObject<? extends RadiantAbility<?>> primary;
    private final RegistryObject<? extends RadiantAbility<?>> secondary;
    /**
     * values() returns a new array on each call, so one copy is kept for the two static lookups;
     * its order is the declaration order, with NONE first.
     */
    private static final Order[] VALUES = values();

    Order(String pName,
          EntityType<? extends TrueSprenOverworld> pSpren,
          EntityType<? extends TrueSprenShadesmar> pShadesmarSpren,
          RegistryObject<? extends RadiantAbility<?>> pPrimary,
          RegistryObject<? extends RadiantAbility<?>> pSecondary) {
        this.spren = pSpren;
        this.shadesmarSpren = pShadesmarSpren;
        this.name = pName;
        this.primary = pPrimary;
        this.secondary = pSecondary;
    }

    @Override
    public @NotNull String toString() {
        return this.m_7912_();
    }

    @Override
    public @NotNull String m_7912_() { return this.name; }

    public MutableComponent getDisplayName() {
        // For WINDRUNNER this builds from the key stormward.radiant.order.windrunner.
        return Component.m_237115_("stormward.radiant.order." + name);
    }

    public @Nullable EntityType<? extends TrueSprenOverworld> getSprenType() { return this.spren; }

    public @Nullable EntityType<? extends TrueSprenShadesmar> getShadesmarSprenType() { return this.shadesmarSpren; }

    public RegistryObject<? extends RadiantAbility<?>> getPrimary() {return this.primary; }

    public RegistryObject<? extends RadiantAbility<?>> getSecondary() {return this.secondary; }

    public static Order getByName(String pName) {
        for (Order order : VALUES) {
            // Matches the constant name ignoring case, so both windrunner and WINDRUNNER find
            // WINDRUNNER; a name matching no constant yields NONE, and a null pName throws
            // NullPointerException.
            if (pName.equalsIgnoreCase(order.name())) {
                return order;
            }
        }

        return NONE;
    }

    @Nullable
    public static Order valueOf(int pInt) {
        // Out-of-range positions give null rather than NONE; e.g. 1 gives WINDRUNNER, while -1 and
        // 10 give null.
        return pInt >= 0 && pInt < VALUES.length ? VALUES[pInt] : null;
    }

    public List<RadiantAbility<?>> getAbilities(int pIdeal) {
        // A new list is built on each call. NONE gets an empty list; any other order gets
        // SUMMON_SPREN and RADIANT_HEALING, and with pIdeal above zero also its primary and
        // secondary. E.g. WINDRUNNER with pIdeal 1 gives four entries ending in ADHESION and
        // GRAVITATION, but with pIdeal 0 only two.
        List<RadiantAbility<?>> list = new ArrayList<>();
        if (this != NONE) {
            list.add(StormwardRadiantAbilities.SUMMON_SPREN.get());
            list.add(StormwardRadiantAbilities.RADIANT_HEALING.get());
            if (pIdeal > 0) {
                if (this.primary != null) list.add(this.primary.get());
                if (this.secondary != null) list.add(this.secondary.get());
            }
        }
        return list;
    }
}
