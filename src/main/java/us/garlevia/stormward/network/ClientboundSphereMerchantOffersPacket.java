/*
 * Carries a merchant container's trade list and villager progress to the client, keeping a
 * SphereMerchantOffer's tier and gemstones across the wire. write emits the container id, the
 * offer list, level and xp, then the two flags. Each offer is three item stacks and its stock and
 * price fields, followed by three ints. readSphereOffersFromStream turns those ints back into
 * either a gemstone-priced offer or a plain item-cost offer. handle passes the decoded packet to
 * ClientboundPacketHandler.
 */
package us.garlevia.stormward.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.entity.villager.SphereMerchantOffer;
import us.garlevia.stormward.entity.villager.SphereOfferTier;
import us.garlevia.stormward.gemstone.Gemstone;

public class ClientboundSphereMerchantOffersPacket {

	private final int containerId;
	private final MerchantOffers offers;
	private final int villagerLevel;
	private final int villagerXp;
	private final boolean showProgress;
	private final boolean canRestock;

	public ClientboundSphereMerchantOffersPacket(int pContainerId, MerchantOffers pOffers, int pVillagerLevel, int pVillagerXp, boolean pShowProgress, boolean pCanRestock) {
		this.containerId = pContainerId;
		this.offers = pOffers;
		this.villagerLevel = pVillagerLevel;
		this.villagerXp = pVillagerXp;
		this.showProgress = pShowProgress;
		this.canRestock = pCanRestock;
	}

	public ClientboundSphereMerchantOffersPacket(FriendlyByteBuf pBuffer) {
		// Java evaluates arguments left to right, so these reads run in the order write produced
		// them. That order is container id, offers, level, xp, showProgress, canRestock;
		// reordering the arguments would misread the buffer.
		this(pBuffer.m_130242_(), readSphereOffersFromStream(pBuffer), pBuffer.m_130242_(), pBuffer.m_130242_(), pBuffer.readBoolean(), pBuffer.readBoolean());
	}

	/**
	 * Decodes one offer per list element, field by field, in the order writeSphereOffersToStream
	 * writes them. The size callback ignores the count and starts from an empty MerchantOffers.
	 */
	private static MerchantOffers readSphereOffersFromStream(FriendlyByteBuf pBuffer) {
		return pBuffer.m_236838_(size -> new MerchantOffers(), buff -> {
			ItemStack costA = buff.m_130267_();
			ItemStack result = buff.m_130267_();
			ItemStack costB = buff.m_130267_();
			boolean outOfStock = buff.readBoolean();
			int uses = buff.readInt();
			int maxUses = buff.readInt();
			int xp = buff.readInt();
			int specialPriceDiff = buff.readInt();
			float priceMultiplier = buff.readFloat();
			int demand = buff.readInt();
			// The branches below treat a null from any of these valueOf(int) lookups as an absent
			// tier or gemstone.
			SphereOfferTier tier = SphereOfferTier.valueOf(buff.readInt());
			Gemstone gemstoneA = Gemstone.valueOf(buff.readInt());
			Gemstone gemstoneB = Gemstone.valueOf(buff.readInt());
			MerchantOffer offer;
			// With both a tier and a first gemstone, the offer is rebuilt from gemstones and costA
			// is not used. costB is the second cost only when gemstoneB is absent. For example,
			// tier and gemstoneA present with gemstoneB null takes the middle constructor. Without
			// a tier or gemstoneA, the plain costA/costB constructor is used.
			if (tier != null && gemstoneA != null) {
				if (gemstoneB != null) {
					offer = new SphereMerchantOffer(tier, gemstoneA, gemstoneB, result, uses, maxUses, xp, priceMultiplier, demand);
				} else {
					offer = new SphereMerchantOffer(tier, gemstoneA, costB, result, uses, maxUses, xp, priceMultiplier, demand);
				}
			} else {
				offer = new SphereMerchantOffer(costA, costB, result, uses, maxUses, xp, priceMultiplier, demand);
			}
			// The out-of-stock state and the special price difference are not passed to the
			// constructors. They are applied afterwards through m_45381_ and m_45359_.
			if (outOfStock) {
				offer.m_45381_();
			}
			offer.m_45359_(specialPriceDiff);
			return offer;
		});
	}

	/**
	 * Header ints go through m_130130_, matched by m_130242_ on read, while offer fields use
	 * fixed-width writeInt/readInt. Each side must use the calls the other expects.
	 */
	public void write(FriendlyByteBuf pBuffer) {
		pBuffer.m_130130_(this.getContainerId());
		this.writeSphereOffersToStream(pBuffer);
		pBuffer.m_130130_(this.getVillagerLevel());
		pBuffer.m_130130_(this.getVillagerXp());
		pBuffer.writeBoolean(this.showProgress());
		pBuffer.writeBoolean(this.canRestock());
	}

	public void writeSphereOffersToStream(FriendlyByteBuf pBuffer) {
		// This field order is the wire format and must match readSphereOffersFromStream exactly.
		// Changing one side alone misreads every field after the first change.
		pBuffer.m_236828_(this.getOffers(), (buff, offer) -> {
			buff.m_130055_(offer.m_45352_());
			buff.m_130055_(offer.m_45368_());
			buff.m_130055_(offer.m_45364_());
			buff.writeBoolean(offer.m_45380_());
			buff.writeInt(offer.m_45371_());
			buff.writeInt(offer.m_45373_());
			buff.writeInt(offer.m_45379_());
			buff.writeInt(offer.m_45377_());
			buff.writeFloat(offer.m_45378_());
			buff.writeInt(offer.m_45375_());
			// Tier and gemstones are sent as ordinals, -1 when absent
			if (offer instanceof SphereMerchantOffer sphereOffer) {
				buff.writeInt(sphereOffer.getTier().map(Enum::ordinal).orElse(-1));
				buff.writeInt(sphereOffer.getGemstoneA().map(Enum::ordinal).orElse(-1));
				buff.writeInt(sphereOffer.getGemstoneB().map(Enum::ordinal).orElse(-1));
			} else {
				// Plain MerchantOffers also write three ints, so the reader can always consume
				// exactly three per offer.
				buff.writeInt(-1);
				buff.writeInt(-1);
				buff.writeInt(-1);
			}
		});
	}
	
	public void handle(Supplier<NetworkEvent.Context> pContext) {
		ClientboundPacketHandler.handleSphereMerchantOffers(this, pContext.get());
	}

	public int getContainerId() {
		return this.containerId;
	}

	public MerchantOffers getOffers() {
		return this.offers;
	}

	public int getVillagerLevel() {
		return this.villagerLevel;
	}

	public int getVillagerXp() {
		return this.villagerXp;
	}

	public boolean showProgress() {
		return this.showProgress;
	}

	public boolean canRestock() {
		return this.canRestock;
	}
	
}
