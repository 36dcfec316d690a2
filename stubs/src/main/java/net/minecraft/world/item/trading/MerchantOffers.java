// Stand-in for the host class net.minecraft.world.item.trading.MerchantOffers.
package net.minecraft.world.item.trading;

import java.util.ArrayList;
import net.minecraft.nbt.CompoundTag;

public class MerchantOffers extends ArrayList<MerchantOffer> {
    public MerchantOffers() { }

    public MerchantOffers(CompoundTag tag) { }

    public CompoundTag m_45388_() { return new CompoundTag(); }
}
