package us.garlevia.stormward;

import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import us.garlevia.stormward.block.StormwardBlocks;

/** Boots the mod through the stand-in host as the start does. */
class StartTest {
    @BeforeAll
    static void boot() {
        ModLoader.load(false);
    }

    @Test
    void blockMadeThroughTheMixinDuckCastIsRegistered() {
        // The leaves' properties are cast to IBlockBehaviourProperties, which only BlockBehaviorPropertiesMixin implements.
        assertSame(StormwardBlocks.STUMPWEIGHT_LEAVES.get(),
                ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Stormward.MODID, "stumpweight_leaves")));
    }
}
