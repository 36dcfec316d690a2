/*
 * A sphere is a stormlight store whose capacity comes from its denomination and whose light
 * follows its gemstone. Denomination ranks NONE, CHIP, MARK and BROAM in declaration order.
 * increase, decrease and random all step through that order by ordinal, so reordering the
 * constants changes their results.
 */
package us.garlevia.stormward.item.stormlightstorage;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;

import us.garlevia.stormward.gemstone.Gemstone;
import us.garlevia.stormward.gemstone.IGemstoneProvider;
import us.garlevia.stormward.light.ILightProvider;
import us.garlevia.stormward.light.Light;

public class SphereItem extends StormlightStorageItem implements IGemstoneProvider, ILightProvider
{
    private final Gemstone gemstone;
    private final Denomination denomination;

    public SphereItem(Gemstone gemstone, Denomination denomination, Item.Properties pProperties)
    {
        // Capacity is the denomination's stormlight, so a MARK sphere holds 50 and a NONE sphere
        // holds 0.
        super(denomination.getStormlight(), pProperties);
        this.gemstone = gemstone;
        this.denomination = denomination;
    }

    @Override
    public Gemstone getGemstone()
    {
        return this.gemstone;
    }

    /**
     * A sphere glows in its gemstone's colour; Light has a constant of the same name for each.
     */
    @Override
    public Light getLight()
    {
        // valueOf throws IllegalArgumentException if a gemstone has no Light constant with the
        // same name.
        return Light.valueOf(this.gemstone.name());
    }

    public Denomination getDenomination()
    {
        return this.denomination;
    }

    public enum Denomination
    {
        NONE(0),
        CHIP(10),
        MARK(50),
        BROAM(200);

        /**
         * Cached because values() builds a new array on each call; it is indexed by ordinal and
         * must not be changed.
         */
        private static final Denomination[] values = values();

        private final int stormlight;

        Denomination(int stormlight)
        {
            this.stormlight = stormlight;
        }

        public int getStormlight()
        {
            return this.stormlight;
        }

        public Denomination increase()
        {
            // Saturates at the top: MARK steps to BROAM, and BROAM stays BROAM.
            return this == BROAM ? BROAM : values[this.ordinal() + 1];
        }

        public Denomination decrease()
        {
            return this == NONE ? NONE : values[this.ordinal() - 1];
        }

        // Picks any denomination except NONE
        public static Denomination random(RandomSource random)
        {
            // values.length - 1 is 3 here, and the added 1 skips index 0, which is NONE.
            return values[1 + random.m_188503_(values.length - 1)];
        }
    }

}
