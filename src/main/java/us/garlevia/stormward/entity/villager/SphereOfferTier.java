/*
 * An ordered ladder of sphere price tiers, each pairing a first denomination with an optional
 * second one. It turns a gemstone into the one or two full sphere stacks a trade costs. Tiers are
 * stepped by declaration order and clamped at both ends, so the order of the constants is the
 * price order. SPHERE_TYPES maps each denomination and gemstone to its sphere item, and the cost
 * methods build a single full stack from it.
 */
package us.garlevia.stormward.entity.villager;

import static us.garlevia.stormward.gemstone.Gemstone.*;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.util.Mth;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.gemstone.Gemstone;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.stormlightstorage.SphereItem;

public enum SphereOfferTier implements StringRepresentable {
    /**
     * Order matters: increase, decrease and valueOf(int) all index by ordinal.
     */
    CHIP("chip", SphereItem.Denomination.CHIP, SphereItem.Denomination.NONE),
    CHIP_CHIP("chip_chip", SphereItem.Denomination.CHIP, SphereItem.Denomination.CHIP),
    MARK("chip_mark", SphereItem.Denomination.MARK, SphereItem.Denomination.NONE),
    MARK_CHIP("mark_chip", SphereItem.Denomination.MARK, SphereItem.Denomination.CHIP),
    MARK_MARK("mark_mark", SphereItem.Denomination.MARK, SphereItem.Denomination.MARK),
    BROAM("broam", SphereItem.Denomination.BROAM, SphereItem.Denomination.NONE),
    BROAM_CHIP("broam_chip", SphereItem.Denomination.BROAM, SphereItem.Denomination.CHIP),
    BROAM_MARK("broam_mark", SphereItem.Denomination.BROAM, SphereItem.Denomination.MARK),
    BROAM_BROAM("broam_broam", SphereItem.Denomination.BROAM, SphereItem.Denomination.BROAM);

    /**
     * Built once when the enum class initializes, reading each item entry at that moment; NONE has
     * no row, so only other denominations can be looked up.
     */
    public static final Map<SphereItem.Denomination, Map<Gemstone, SphereItem>> SPHERE_TYPES = ImmutableMap.of(
            SphereItem.Denomination.CHIP, ImmutableMap.of(
                    SMOKESTONE, StormwardItems.SMOKESTONE_CHIP.get(),
                    TOPAZ, StormwardItems.TOPAZ_CHIP.get(),
                    GARNET, StormwardItems.GARNET_CHIP.get(),
                    RUBY, StormwardItems.RUBY_CHIP.get(),
                    AMETHYST, StormwardItems.AMETHYST_CHIP.get(),
                    SAPPHIRE, StormwardItems.SAPPHIRE_CHIP.get(),
                    ZIRCON, StormwardItems.ZIRCON_CHIP.get(),
                    DIAMOND, StormwardItems.DIAMOND_CHIP.get(),
                    EMERALD, StormwardItems.EMERALD_CHIP.get()),
            SphereItem.Denomination.MARK, ImmutableMap.of(
                    SMOKESTONE, StormwardItems.SMOKESTONE_MARK.get(),
                    TOPAZ, StormwardItems.TOPAZ_MARK.get(),
                    GARNET, StormwardItems.GARNET_MARK.get(),
                    RUBY, StormwardItems.RUBY_MARK.get(),
                    AMETHYST, StormwardItems.AMETHYST_MARK.get(),
                    SAPPHIRE, StormwardItems.SAPPHIRE_MARK.get(),
                    ZIRCON, StormwardItems.ZIRCON_MARK.get(),
                    DIAMOND, StormwardItems.DIAMOND_MARK.get(),
                    EMERALD, StormwardItems.EMERALD_MARK.get()),
            SphereItem.Denomination.BROAM, ImmutableMap.of(
                    SMOKESTONE, StormwardItems.SMOKESTONE_BROAM.get(),
                    TOPAZ, StormwardItems.TOPAZ_BROAM.get(),
                    GARNET, StormwardItems.GARNET_BROAM.get(),
                    RUBY, StormwardItems.RUBY_BROAM.get(),
                    AMETHYST, StormwardItems.AMETHYST_BROAM.get(),
                    SAPPHIRE, StormwardItems.SAPPHIRE_BROAM.get(),
                    ZIRCON, StormwardItems.ZIRCON_BROAM.get(),
                    DIAMOND, StormwardItems.DIAMOND_BROAM.get(),
                    EMERALD, StormwardItems.EMERALD_BROAM.get()));
    /**
     * Cached so stepping does not clone the array that values() returns on each call.
     */
    private static final SphereOfferTier[] values = values();

    private final String name;
    private final SphereItem.Denomination denomA, denomB;

    SphereOfferTier(String pName, SphereItem.Denomination pDenomA, SphereItem.Denomination pDenomB) {
        this.name = pName;
        this.denomA = pDenomA;
        this.denomB = pDenomB;
    }

    public SphereOfferTier increase() {
        return increase(1);
    }

    /**
     * Moves by ordinal and clamps to the ends, e.g. BROAM_MARK (7) increased by 3 gives 10,
     * clamped to BROAM_BROAM (8); a negative amount moves down.
     */
    public SphereOfferTier increase(int pAmount) {
        return values[Mth.m_14045_(ordinal() + pAmount, 0, values.length-1)];
    }

    public SphereOfferTier decrease() {
        return decrease(1);
    }

    /**
     * Same clamping going down, so CHIP stays CHIP.
     */
    public SphereOfferTier decrease(int pAmount) {
        return values[Mth.m_14045_(ordinal() - pAmount, 0, values.length-1)];
    }

    public SphereItem.Denomination getDenomA() {
        return denomA;
    }

    public SphereItem.Denomination getDenomB() {
        return denomB;
    }

    /**
     * Makes one full stack of the sphere for denomA and the gemstone; every tier's denomA is a
     * denomination with a row in SPHERE_TYPES.
     */
    public ItemStack getCostA(Gemstone pGemstone) {
        ItemStack stack = new ItemStack(SPHERE_TYPES.get(denomA).get(pGemstone));
        StormlightStorageHelper.setFull(stack);
        return stack;
    }

    public ItemStack getCostB(Gemstone pGemstone) {
        // Single-denomination tiers cost nothing in the second slot.
        if(denomB == SphereItem.Denomination.NONE) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = new ItemStack(SPHERE_TYPES.get(denomB).get(pGemstone));
        StormlightStorageHelper.setFull(stack);
        return stack;
    }

    /**
     * The tier with this ordinal, or null outside the range (the network sends -1 for none).
     */
    public static SphereOfferTier valueOf(int pId) {
        return pId >= 0 && pId < values.length ? values[pId] : null;
    }

    /**
     * Prints the lowercase id, unlike name(), which SphereMerchantOffer writes to tags.
     */
    @Override
    public String toString() {
        return m_7912_();
    }

    @NotNull
    @Override
    public String m_7912_() {
        return name;
    }
}
