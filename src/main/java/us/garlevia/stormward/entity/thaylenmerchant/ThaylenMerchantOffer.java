/*
 * Merchant offer priced in spheres, where price changes move each cost slot up or down through
 * sphere denominations. It keeps a gemstone and a base denomination per slot. getCost applies
 * getPriceDiff to those bases one level at a time and looks the result up in SPHERE_TYPES. The
 * cost getters and the match check all use that computed cost, while getBaseCostB reaches the
 * stored B stack for saving and loading.
 */
package us.garlevia.stormward.entity.thaylenmerchant;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.gemstone.Gemstone;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.stormlightstorage.SphereItem;

public class ThaylenMerchantOffer extends MerchantOffer {
    /**
     * Only CHIP, MARK and BROAM have entries, so getCost must never look up NONE.
     */
    public static final Map<SphereItem.Denomination, Map<Gemstone, SphereItem>> SPHERE_TYPES = ImmutableMap.of(
            SphereItem.Denomination.CHIP, ImmutableMap.of(
                    Gemstone.SMOKESTONE, StormwardItems.SMOKESTONE_CHIP.get(),
                    Gemstone.TOPAZ, StormwardItems.TOPAZ_CHIP.get(),
                    Gemstone.GARNET, StormwardItems.GARNET_CHIP.get(),
                    Gemstone.RUBY, StormwardItems.RUBY_CHIP.get(),
                    Gemstone.AMETHYST, StormwardItems.AMETHYST_CHIP.get(),
                    Gemstone.SAPPHIRE, StormwardItems.SAPPHIRE_CHIP.get(),

                    Gemstone.ZIRCON, StormwardItems.ZIRCON_CHIP.get(),
                    Gemstone.DIAMOND, StormwardItems.DIAMOND_CHIP.get(),
                    Gemstone.EMERALD, StormwardItems.EMERALD_CHIP.get()
            ),
            SphereItem.Denomination.MARK, ImmutableMap.of(
                    Gemstone.SMOKESTONE, StormwardItems.SMOKESTONE_MARK.get(),
                    Gemstone.TOPAZ, StormwardItems.TOPAZ_MARK.get(),
                    Gemstone.GARNET, StormwardItems.GARNET_MARK.get(),
                    Gemstone.RUBY, StormwardItems.RUBY_MARK.get(),
                    Gemstone.AMETHYST, StormwardItems.AMETHYST_MARK.get(),
                    Gemstone.SAPPHIRE, StormwardItems.SAPPHIRE_MARK.get(),

                    Gemstone.ZIRCON, StormwardItems.ZIRCON_MARK.get(),
                    Gemstone.DIAMOND, StormwardItems.DIAMOND_MARK.get(),
                    Gemstone.EMERALD, StormwardItems.EMERALD_MARK.get()
            ),
            SphereItem.Denomination.BROAM, ImmutableMap.of(
                    Gemstone.SMOKESTONE, StormwardItems.SMOKESTONE_BROAM.get(),
                    Gemstone.TOPAZ, StormwardItems.TOPAZ_BROAM.get(),
                    Gemstone.GARNET, StormwardItems.GARNET_BROAM.get(),
                    Gemstone.RUBY, StormwardItems.RUBY_BROAM.get(),
                    Gemstone.AMETHYST, StormwardItems.AMETHYST_BROAM.get(),
                    Gemstone.SAPPHIRE, StormwardItems.SAPPHIRE_BROAM.get(),

                    Gemstone.ZIRCON, StormwardItems.ZIRCON_BROAM.get(),
                    Gemstone.DIAMOND, StormwardItems.DIAMOND_BROAM.get(),
                    Gemstone.EMERALD, StormwardItems.EMERALD_BROAM.get()
            )
    );

    private final Gemstone gemstoneA;
    private final Gemstone gemstoneB;
    /**
     * Denominations at base price. A baseDenomB of NONE means no B sphere before adjustment, while
     * gemstoneB still names the gem used if a price rise fills that slot.
     */
    private final SphereItem.Denomination baseDenomA;
    private final SphereItem.Denomination baseDenomB;

    public ThaylenMerchantOffer(CompoundTag pCompoundTag) {
        super(pCompoundTag);
        // m_45384_ writes this key for offers with no stored B stack. Without the key, the B
        // gemstone comes from the stored B item.
        if (pCompoundTag.m_128441_("gemstone")) {
            this.gemstoneB = Gemstone.valueOf(pCompoundTag.m_128461_("gemstone"));
            this.baseDenomB = SphereItem.Denomination.NONE;
        } else {
            // getBaseCostB reads the stored stack, because the overridden m_45364_ would run
            // getCost while baseDenomA is still null. Stored cost items must be SphereItem, or
            // these casts throw ClassCastException.
            SphereItem sphereB = (SphereItem) getBaseCostB().m_41720_();
            this.gemstoneB = sphereB.getGemstone();
            this.baseDenomB = sphereB.getDenomination();
        }
        SphereItem sphereA = (SphereItem) this.m_45352_().m_41720_();
        this.gemstoneA = sphereA.getGemstone();
        this.baseDenomA = sphereA.getDenomination();
    }

    @Override
    public @NotNull CompoundTag m_45384_() {
        CompoundTag tag = super.m_45384_();
        // Pairs with the tag constructor. When no B stack is stored, the gemstone is saved by name
        // so gemstoneB survives saving and loading.
        if (getBaseCostB().m_41619_()) {
            tag.m_128359_("gemstone", this.gemstoneB.name());
        }
        return tag;
    }

    public ThaylenMerchantOffer(SphereItem pCostA, SphereItem pCostB, ItemStack pResult, int pMaxUses, int pXp, float pPriceMultiplier) {
        this(pCostA, pCostB, pResult, 0, pMaxUses, pXp, pPriceMultiplier, 0);
    }

    public ThaylenMerchantOffer(SphereItem pCostA, SphereItem pCostB, ItemStack pResult, int pUses, int pMaxUses, int pXp, float pPriceMultiplier) {
        this(pCostA, pCostB, pResult, pUses, pMaxUses, pXp, pPriceMultiplier, 0);
    }

    public ThaylenMerchantOffer(SphereItem pCostA, SphereItem pCostB, ItemStack pResult, int pUses, int pMaxUses, int pXp, float pPriceMultiplier, int pDemand) {
        super(stackFromSphere(pCostA), stackFromSphere(pCostB), pResult, pUses, pMaxUses, pXp, pPriceMultiplier, pDemand);
        this.gemstoneA = pCostA.getGemstone();
        this.gemstoneB = pCostB.getGemstone();
        this.baseDenomA = pCostA.getDenomination();
        this.baseDenomB = pCostB.getDenomination();
    }

    public ThaylenMerchantOffer(SphereItem pCostA, Gemstone pGemstone, ItemStack pResult, int pMaxUses, int pXp, float pPriceMultiplier) {
        this(pCostA, pGemstone, pResult, 0, pMaxUses, pXp, pPriceMultiplier, 0);
    }

    public ThaylenMerchantOffer(SphereItem pCostA, Gemstone pGemstone, ItemStack pResult, int pUses, int pMaxUses, int pXp, float pPriceMultiplier) {
        this(pCostA, pGemstone, pResult, pUses, pMaxUses, pXp, pPriceMultiplier, 0);
    }

    public ThaylenMerchantOffer(SphereItem pCostA, Gemstone pGemstone, ItemStack pResult, int pUses, int pMaxUses, int pXp, float pPriceMultiplier, int pDemand) {
        // The B slot stores no item, so its gemstone lives only in gemstoneB.
        super(stackFromSphere(pCostA), ItemStack.f_41583_, pResult, pUses, pMaxUses, pXp, pPriceMultiplier, pDemand);
        this.gemstoneA = pCostA.getGemstone();
        this.gemstoneB = pGemstone;
        this.baseDenomA = pCostA.getDenomination();
        this.baseDenomB = SphereItem.Denomination.NONE;
    }

    private ThaylenMerchantOffer(ThaylenMerchantOffer pOther) {
        // Copies parent state through the tag, then takes the four fields directly instead of
        // re-reading them from the items.
        super(pOther.m_45384_());
        this.gemstoneA = pOther.gemstoneA;
        this.gemstoneB = pOther.gemstoneB;
        this.baseDenomA = pOther.baseDenomA;
        this.baseDenomB = pOther.baseDenomB;
    }

    /**
     * The stored B stack, bypassing the computed cost in m_45364_.
     */
    public ItemStack getBaseCostB() {
        return super.m_45364_();
    }

    @Override
    public @NotNull ItemStack m_45358_() {
        return getCost(true);
    }

    @Override
    public @NotNull ItemStack m_45364_() {
        return getCost(false);
    }

    private ItemStack getCost(boolean pReturnA) {
        SphereItem.Denomination denomA = this.baseDenomA;
        SphereItem.Denomination denomB = this.baseDenomB;
        // At most one loop runs: the first when the difference is positive, the second when it is
        // negative. At 0, the base denominations are used.
        int priceDiff = getPriceDiff();
        // Each upward step raises B while its ordinal is below A's. Once B has caught up, A rises
        // one level and B is reset to NONE.
        for (int i = 0; i < priceDiff; i++) {
            if (denomB.ordinal() < denomA.ordinal()) {
                denomB = denomB.increase();
            } else {
                denomA = denomA.increase();
                denomB = SphereItem.Denomination.NONE;
            }
        }
        // Each downward step lowers B while it holds a sphere. When B is NONE, A drops a level and
        // B is set to the new A.
        for (int i = 0; i > priceDiff; i--) {
            if (denomB != SphereItem.Denomination.NONE) {
                denomB = denomB.decrease();
            } else {
                denomA = denomA.decrease();
                denomB = denomA;
            }
        }
        if (pReturnA) {
            // A is never empty: if the steps leave it at NONE, it is shown as a CHIP, which keeps
            // the lookup inside SPHERE_TYPES.
            if (denomA == SphereItem.Denomination.NONE) {
                denomA = SphereItem.Denomination.CHIP;
            }
            return stackFromSphere(SPHERE_TYPES.get(denomA).get(this.gemstoneA));
        }
        // B ending at NONE yields an empty stack, so SPHERE_TYPES is never asked for NONE.
        if (denomB != SphereItem.Denomination.NONE) {
            return stackFromSphere(SPHERE_TYPES.get(denomB).get(this.gemstoneB));
        }
        return ItemStack.f_41583_;
    }

    private int getPriceDiff() {
        // The first term is clamped at 0, so only m_45377_() can make the difference negative. For
        // example, if the first term yields -3 and m_45377_() yields -1, the result is -1.
        return Math.max(0, Mth.m_14143_(m_45375_() * this.m_45378_())) + this.m_45377_();
    }

    public static ItemStack stackFromSphere(SphereItem pSphere) {
        ItemStack stack = new ItemStack(pSphere);
        // Every cost stack is built here, so computed costs are always set full through
        // StormlightStorageHelper.
        StormlightStorageHelper.setFull(stack);
        return stack;
    }

    /**
     * Copies through the private constructor so the result keeps this subclass and its four
     * fields.
     */
    public @NotNull MerchantOffer m_301673_() {
        return new ThaylenMerchantOffer(this);
    }

    @Override
    public boolean m_45355_(@NotNull ItemStack pPlayerOfferA, @NotNull ItemStack pPlayerOfferB) {
        // Each player stack is checked against the computed cost for its slot, so a shifted price
        // needs the shifted denominations.
        return m_45365_(pPlayerOfferA, this.m_45358_()) && m_45365_(pPlayerOfferB, this.m_45364_());
    }

    private boolean m_45365_(ItemStack pOffer, ItemStack pCost) {
        // An empty cost paired with an empty offer matches outright.
        if (pCost.m_41619_() && pOffer.m_41619_()) {
            return true;
        }
        // Works on a copy so the player's own stack is left untouched.
        ItemStack offerCopy = pOffer.m_41777_();
        if (offerCopy.m_41720_().isDamageable(offerCopy)) {
            offerCopy.m_41721_(offerCopy.m_41773_());
        }

        // A cost without tag data needs only ItemStack.m_41656_. A cost with tag data also needs
        // the copy to carry tag data that passes NbtUtils.m_129235_ with false.
        return ItemStack.m_41656_(offerCopy, pCost) && (!pCost.m_41782_() || offerCopy.m_41782_() && NbtUtils.m_129235_(pCost.m_41783_(), offerCopy.m_41783_(), false));
    }
}
