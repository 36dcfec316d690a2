// Stand-in for the host class net.minecraft.world.item.DiggerItem.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class DiggerItem extends TieredItem {
    protected final TagKey<Block> f_40979_;
    protected final float f_40980_;
    private final float attackDamageBaseline;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Item.Properties p) {
        super(tier, p);
        this.f_40979_ = blocks;
        this.f_40980_ = tier.m_6624_();
        this.attackDamageBaseline = attackDamage + tier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
        b.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", attackDamageBaseline, AttributeModifier.Operation.ADDITION));
        b.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = b.build();
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot); }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The break callback is empty here; the game's callback broadcasts the main-hand break.
        stack.m_41622_(2, attacker, e -> { });
        return true;
    }

    /** Strips, tills or flattens the clicked block where the block has a form for one of this tool's actions; costs 1 durability. */
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        BlockState state = level.m_8055_(pos);
        // No sound plays, and none of the game's hoe and shovel checks run: they pass on a clicked
        // bottom face or a block above that isn't air.
        for (ToolAction action : List.of(ToolActions.AXE_STRIP, ToolActions.HOE_TILL, ToolActions.SHOVEL_FLATTEN)) {
            if (!ctx.m_43722_().canPerformAction(action)) continue;
            BlockState modified = state.m_60734_().getToolModifiedState(state, ctx, action, false);
            if (modified == null) continue;
            level.m_7731_(pos, modified, 11);
            Player player = ctx.m_43723_();
            if (player != null) ctx.m_43722_().m_41622_(1, player, p -> { });
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    /** Mining a block that isn't broken instantly costs 1 durability. */
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        if (!level.f_46443_ && state.m_60800_(level, pos) != 0.0F) stack.m_41622_(1, entity, e -> { });
        return true;
    }

    public float m_41008_() { return attackDamageBaseline; }
    public float m_8102_(ItemStack stack, BlockState state) { return f_40979_ != null && state.m_204336_(f_40979_) ? f_40980_ : 1.0F; }
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return f_40979_ != null && state.m_204336_(f_40979_) && TierSortingRegistry.isCorrectTierForDrops(m_43314_(), state); }
}
