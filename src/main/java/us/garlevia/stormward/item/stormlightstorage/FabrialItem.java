/*
 * Makes a stormlight storage item that carries a soulcaster Essence, with the fabrial stormlight
 * config value as its capacity and uncommon rarity.
 */
package us.garlevia.stormward.item.stormlightstorage;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.item.soulcaster.Essence;

public class FabrialItem extends StormlightStorageItem{

    private final Essence essence;

    public FabrialItem(Essence pEssence, Properties pProperties) {
        super(Config::getFabrialStormlight, pProperties.m_41497_(Rarity.UNCOMMON));
        this.essence = pEssence;
    }

    public Essence getSoulcasterEssence(){
        return essence;
    }
}
