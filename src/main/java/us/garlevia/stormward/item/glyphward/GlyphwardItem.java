/*
 * Makes a consumable item that fires a glyphward effect in two ways. One is using it on a block in
 * either of two block tags. The other is the dropped item entity being destroyed by damage in a
 * given damage-type tag. Both paths meet in triggerGlyphward, which runs on the server and needs a
 * server player. It uses up one item, spawns particles and may play a sound, and subclasses extend
 * it.
 */
package us.garlevia.stormward.item.glyphward;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class GlyphwardItem extends Item {

    public GlyphwardItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos blockpos = pContext.m_8083_();
        BlockState blockstate = level.m_8055_(blockpos);
        // Blocks outside both tags fall back to the default item behaviour.
        if (!blockstate.m_204336_(BlockTags.f_13076_) && !blockstate.m_204336_(BlockTags.f_13087_)) {
            return super.m_6225_(pContext);
        } else {
            // The trigger only runs on the server. The client still returns the sided result so
            // the hand animation plays.
            if (!level.f_46443_) {
                // The cast assumes a server-side player. If the context has no player, null is
                // passed and the trigger does nothing.
                triggerGlyphward((ServerPlayer) pContext.m_43723_(),pContext.m_43722_(),blockpos);
            }

            return InteractionResult.m_19078_(level.f_46443_);
        }
    }

    @Override
    public void onDestroyed(ItemEntity itemEntity, DamageSource damageSource) {
        super.onDestroyed(itemEntity, damageSource);

        // The item's owner is used only if it is a ServerPlayer. Otherwise null is passed and the
        // trigger does nothing, so a destroyed item with no player owner has no effect.
        if (damageSource.m_269533_(DamageTypeTags.f_268745_)){
            triggerGlyphward(itemEntity.m_19749_() instanceof ServerPlayer serverPlayer ? serverPlayer : null, itemEntity.m_32055_(), itemEntity.m_20183_());
        }
    }

    protected void triggerGlyphward(@Nullable ServerPlayer pPlayer, ItemStack pStack, BlockPos pPos){
        // If there is no player, nothing happens and no item is used up.
        if (pPlayer == null) {
            return;
        }
        ServerLevel level = pPlayer.m_284548_();
        pStack.m_41774_(1);
        // The particle origin is the centre of the block lifted by 0.25. From there, 24 particles
        // spread 0.4 on each axis with zero speed.
        Vec3 vec3 = pPos.m_252807_().m_82520_(0, 0.25, 0);
        level.m_8767_(ParticleTypes.f_123755_, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 24, 0.4, 0.4, 0.4, 0.0);
        // The sound is skipped when the fluid at the position is of that fluid type. Its pitch
        // ranges from 2.0 to 2.4.
        if (!level.m_6425_(pPos).m_192917_(Fluids.f_76195_)) {
            level.m_5594_(null, pPos, SoundEvents.f_11909_, SoundSource.PLAYERS, 0.4F, 2.0F + pPlayer.m_217043_().m_188501_() * 0.4F);
        }
    }
}
