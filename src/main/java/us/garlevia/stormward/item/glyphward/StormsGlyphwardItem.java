/*
 * Adds a second step to the glyphward trigger: when fired in one particular dimension while
 * m_46471_ is false, it starts a storm prayer for the player through the Glyphwards data.
 */
package us.garlevia.stormward.item.glyphward;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.level.Glyphwards;

public class StormsGlyphwardItem extends GlyphwardItem {

    public StormsGlyphwardItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    protected void triggerGlyphward(@Nullable ServerPlayer pPlayer, ItemStack pStack, BlockPos pPos){
        // The base effect runs first: it uses up one item and plays the particles and sound.
        super.triggerGlyphward(pPlayer, pStack, pPos);
        // This check repeats the base one, because the base method's early return does not stop
        // this method.
        if (pPlayer == null) {
            return;
        }

        Level level = pPlayer.m_9236_();

        if (level.m_46472_() == Level.f_46428_ && !level.m_46471_()){
            Glyphwards.get(pPlayer.m_284548_()).startPrayingForStorm(pPlayer);
        }


    }

}
