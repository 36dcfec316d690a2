// Stand-in for the host class net.minecraft.world.level.block.DispenserBlock.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class DispenserBlock extends Block {
    public static final net.minecraft.world.level.block.state.properties.DirectionProperty f_52659_ = DirectionalBlock.f_52588_;
    /**
     * Missing items give null here; the game's map returns a default dispense behavior.
     */
    public static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();

    public DispenserBlock(Properties properties) {
        super(properties);
    }

    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) { f_52661_.put(item.m_5456_(), behavior); }
    public static void registerBehavior(ItemLike item, DispenseItemBehavior behavior) { m_52672_(item, behavior); }
}
