/*
 * Adds a chainable setter that replaces the block properties' offset function with the given one.
 */
package us.garlevia.stormward.mixin;

import java.util.Optional;

import net.minecraft.world.level.block.state.BlockBehaviour;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import us.garlevia.stormward.util.IBlockBehaviourProperties;

@Mixin(BlockBehaviour.Properties.class)
public abstract class BlockBehaviorPropertiesMixin implements IBlockBehaviourProperties {

    @Shadow Optional<BlockBehaviour.OffsetFunction> f_271289_;

    @Override
    public BlockBehaviour.Properties setOffsetFunction(BlockBehaviour.OffsetFunction pOffsetFunction) {
        // Optional.of throws on null, so a null function fails here; the double cast returns this
        // same object for chaining.
        this.f_271289_ = Optional.of(pOffsetFunction);
        return (BlockBehaviour.Properties)(Object)this;
    }
}
