/*
 * A villager trade whose cost stacks can be full sphere items chosen by a SphereOfferTier and
 * gemstones rather than fixed stacks. When a tier and gemstone are set, the cost getters rebuild
 * the sphere stacks from the tier stepped up by the current price difference, so a higher price
 * shows as a larger denomination rather than a larger count. Otherwise they fall back to the
 * inherited stacks. Tier and gemstones are written into and read from the offer's tag, which the
 * copy path also goes through.
 */
package us.garlevia.stormward.entity.villager;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.gemstone.Gemstone;
import us.garlevia.stormward.item.stormlightstorage.SphereItem;

public class SphereMerchantOffer extends MerchantOffer {

    /**
     * All three stay empty for offers built from plain stacks; gemstoneA is only ever set together
     * with tier.
     */
    private final Optional<SphereOfferTier> tier;
    private final Optional<Gemstone> gemstoneA;
    private final Optional<Gemstone> gemstoneB;

    /**
     * Plain-stack form: starts at zero uses and zero demand and behaves like the inherited offer.
     */
    public SphereMerchantOffer(ItemStack pCostA, ItemStack pCostB, ItemStack pResult, int pMaxUses, int pXp, float pPriceMultiplier) {
        this(pCostA, pCostB, pResult, 0, pMaxUses, pXp, pPriceMultiplier, 0);
    }

    public SphereMerchantOffer(ItemStack pCostA, ItemStack pCostB, ItemStack pResult, int pUses, int pMaxUses, int pXp, float pPriceMultiplier, int pDemand) {
        super(pCostA, pCostB, pResult, pUses, pMaxUses, pXp, pPriceMultiplier, pDemand);
        tier = Optional.empty();
        gemstoneA = Optional.empty();
        gemstoneB = Optional.empty();
    }

    public SphereMerchantOffer(SphereOfferTier pTier, Gemstone pGemstoneA, ItemStack pCostB, ItemStack pResult, int pMaxUses, int pXp, float pPriceMultiplier) {
        this(pTier, pGemstoneA, pCostB, pResult, 0, pMaxUses, pXp, pPriceMultiplier, 0);
    }

    /**
     * Tier form with a fixed second cost: the stored tier is lowered until its second denomination
     * is NONE, so later stepping changes only cost A. Example: MARK_MARK steps to MARK_CHIP and
     * then MARK, which is stored. The loop ends because CHIP, the lowest tier, has NONE.
     */
    public SphereMerchantOffer(SphereOfferTier pTier, Gemstone pGemstoneA, ItemStack pCostB, ItemStack pResult, int pUses, int pMaxUses, int pXp, float pPriceMultiplier, int pDemand) {
        super(pTier.getCostA(pGemstoneA), pCostB, pResult, pUses, pMaxUses, pXp, pPriceMultiplier, pDemand);
        SphereOfferTier singleItemTier = pTier;
        while(singleItemTier.getDenomB() != SphereItem.Denomination.NONE) {
            singleItemTier = singleItemTier.decrease();
        }
        this.tier = Optional.of(singleItemTier);
        this.gemstoneA = Optional.of(pGemstoneA);
        gemstoneB = Optional.empty();
    }

    public SphereMerchantOffer(SphereOfferTier pTier, Gemstone pGemstoneA, Gemstone pGemstoneB, ItemStack pResult, int pMaxUses, int pXp, float pPriceMultiplier) {
        this(pTier, pGemstoneA, pGemstoneB, pResult, 0, pMaxUses, pXp, pPriceMultiplier, 0);
    }

    /**
     * Both costs come from the tier, which is stored unchanged, so price stepping can change both
     * costs.
     */
    public SphereMerchantOffer(SphereOfferTier pTier, Gemstone pGemstoneA, Gemstone pGemstoneB, ItemStack pResult, int pUses, int pMaxUses, int pXp, float pPriceMultiplier, int pDemand) {
        super(pTier.getCostA(pGemstoneA), pTier.getCostB(pGemstoneB), pResult, pUses, pMaxUses, pXp, pPriceMultiplier, pDemand);
        this.tier = Optional.of(pTier);
        this.gemstoneA = Optional.of(pGemstoneA);
        this.gemstoneB = Optional.of(pGemstoneB);
    }

    /**
     * Keys absent from the tag leave the fields empty; present values are matched by enum constant
     * name, as written by the tag method below.
     */
    public SphereMerchantOffer(CompoundTag pCompoundTag) {
        super(pCompoundTag);
        tier = pCompoundTag.m_128441_("tier") ? Optional.of(SphereOfferTier.valueOf(pCompoundTag.m_128461_("tier"))) : Optional.empty();
        gemstoneA = pCompoundTag.m_128441_("gemstoneA") ? Optional.of(Gemstone.valueOf(pCompoundTag.m_128461_("gemstoneA"))) : Optional.empty();
        gemstoneB = pCompoundTag.m_128441_("gemstoneB") ? Optional.of(Gemstone.valueOf(pCompoundTag.m_128461_("gemstoneB"))) : Optional.empty();
    }

    /**
     * Copies through the tag, then takes the optional fields directly from the source.
     */
    private SphereMerchantOffer(SphereMerchantOffer pOther) {
        super(pOther.m_45384_());
        tier = pOther.tier;
        gemstoneA = pOther.gemstoneA;
        gemstoneB = pOther.gemstoneB;
    }

    @Override
    @NotNull
    public CompoundTag m_45384_() {
        CompoundTag tag = super.m_45384_();
        tier.ifPresent(tier -> tag.m_128359_("tier", tier.name()));
        gemstoneA.ifPresent(gemstone -> tag.m_128359_("gemstoneA", gemstone.name()));
        gemstoneB.ifPresent(gemstone -> tag.m_128359_("gemstoneB", gemstone.name()));
        return tag;
    }

    public Optional<SphereOfferTier> getTier() {
        return tier;
    }

    public Optional<Gemstone> getGemstoneA() {
        return gemstoneA;
    }

    public Optional<Gemstone> getGemstoneB() {
        return gemstoneB;
    }

    /**
     * The inherited second cost, without any tier stepping.
     */
    public ItemStack getBaseCostB() {
        return super.m_45364_();
    }

    @Override
    @NotNull
    public ItemStack m_45358_() {
        // Example: a stored CHIP tier with a price difference of 2 steps to MARK, so cost A
        // becomes one full mark of the same gemstone; stepping is capped at BROAM_BROAM.
        return gemstoneA.map(gemstone -> tier.get().increase(getPriceDiff()).getCostA(gemstone)).orElse(super.m_45358_());
    }

    @Override
    @NotNull
    public ItemStack m_45364_() {
        // For a stepped tier whose second denomination is NONE, this yields the empty stack.
        return gemstoneB.map(gemstone -> tier.get().increase(getPriceDiff()).getCostB(gemstone)).orElse(super.m_45364_());
    }

    /**
     * The number of tiers to step: the product of two inherited offer values, floored and kept at
     * zero or above, plus a third inherited value; a negative total steps down, clamped at the
     * lowest tier.
     */
    private int getPriceDiff() {
        return Math.max(0, Mth.m_14143_(m_45375_() * m_45378_())) + m_45377_();
    }

    /**
     * The copy keeps the tier and gemstones by going through the private constructor.
     */
    @NotNull
    public MerchantOffer m_301673_() {
        return new SphereMerchantOffer(this);
    }

}
