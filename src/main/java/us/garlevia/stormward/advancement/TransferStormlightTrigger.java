package us.garlevia.stormward.advancement;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

/**
 * Fires when a player moves Stormlight from one block to another. Each side can be restricted to a
 * block and to state properties; a null block means any block.
 */
public class TransferStormlightTrigger extends SimpleCriterionTrigger<TransferStormlightTrigger.TriggerInstance> {
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "transfer_stormlight");

    @Override
    protected @NotNull TriggerInstance m_7214_(@NotNull JsonObject pJson, @NotNull ContextAwarePredicate pPlayer, @NotNull DeserializationContext pDeserializationContext) {
        // Both block keys are optional; deserializeBlock returns null when the key is absent.
        Block fromBlock = deserializeBlock(pJson, "from_block");
        StatePropertiesPredicate fromState = StatePropertiesPredicate.m_67679_(pJson.get("from_state"));
        // Checked right after each block and state pair is read, so a state predicate naming a
        // property the block lacks fails the load with a JsonSyntaxException naming both.
        this.checkBlockProperties(fromBlock, fromState);

        Block toBlock = deserializeBlock(pJson, "to_block");
        StatePropertiesPredicate toState = StatePropertiesPredicate.m_67679_(pJson.get("to_state"));
        this.checkBlockProperties(toBlock, toState);

        return new TriggerInstance(pPlayer, fromBlock, fromState, toBlock, toState);
    }

    private void checkBlockProperties(Block pBlock, StatePropertiesPredicate pStatePredicate) {
        // With no block given there is no property set to check against, so a state predicate
        // paired with an absent block is accepted unchecked.
        if (pBlock != null) {
            pStatePredicate.m_67672_(pBlock.m_49965_(), property -> { throw new JsonSyntaxException("Block " + pBlock + " has no property " + property); });
        }
    }

    @Nullable
    private static Block deserializeBlock(JsonObject pJson, String key) {
        if (pJson.has(key)) {
            // A malformed ID string makes ResourceLocation.parse throw, which fails loading this
            // criterion.
            ResourceLocation resourcelocation = ResourceLocation.parse(GsonHelper.m_13906_(pJson, key));
            if (!ForgeRegistries.BLOCKS.containsKey(resourcelocation)) {
                throw new JsonSyntaxException("Unknown block type '" + resourcelocation + "'");
            }
            return ForgeRegistries.BLOCKS.getValue(resourcelocation);
        }
        return null;
    }

    public @NotNull ResourceLocation m_7295_() {
        return ID;
    }

    public void trigger(ServerPlayer player, BlockState from, BlockState to) {
        m_66234_(player, triggerInstance -> triggerInstance.matches(from, to));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        // Blocks fall back to null, meaning any block.
        /** The block that Stormlight is transferred away from, if specified. */
        private final Block fromBlock;
        /** The allowed state range for the source block of the Stormlight transfer. */
        private final StatePropertiesPredicate fromState;
        /** The block that Stormlight is transferred to, if specified. */
        private final Block toBlock;
        /** The allowed state range for the destination block of the Stormlight transfer. */
        private final StatePropertiesPredicate toState;

        /**
         * Blocks may be null, meaning any block; the state predicates must not be null, because
         * matches and serialization call them unconditionally.
         */
        public TriggerInstance(ContextAwarePredicate pPlayer, Block pFromBlock, StatePropertiesPredicate pFromState, Block pToBlock, StatePropertiesPredicate pToState) {
            super(ID, pPlayer);
            this.fromBlock = pFromBlock;
            this.fromState = pFromState;
            this.toBlock = pToBlock;
            this.toState = pToState;
        }

        /** Triggers on any Stormlight transfer 1->2. */
        public static TriggerInstance transfer() {
            return new TriggerInstance(ContextAwarePredicate.f_285567_, null, StatePropertiesPredicate.f_67658_, null, StatePropertiesPredicate.f_67658_);
        }

        /** Triggers on any Stormlight transfer 1->2 by the given player. */
        public static TriggerInstance transfer(ContextAwarePredicate pPlayer) {
            return new TriggerInstance(pPlayer, null, StatePropertiesPredicate.f_67658_, null, StatePropertiesPredicate.f_67658_);
        }

        /** Triggers on Stormlight transferred from the given from block to the given to block. */
        public static TriggerInstance transfer(Block pFrom, Block pTo) {
            return new TriggerInstance(ContextAwarePredicate.f_285567_, pFrom, StatePropertiesPredicate.f_67658_, pTo, StatePropertiesPredicate.f_67658_);
        }

        /** Triggers on Stormlight transferred from the given from block to the given to block by the given player. */
        public static TriggerInstance transfer(ContextAwarePredicate pPlayer, Block pFrom, Block pTo) {
            return new TriggerInstance(pPlayer, pFrom, StatePropertiesPredicate.f_67658_, pTo, StatePropertiesPredicate.f_67658_);
        }

        /**
         * Triggers on Stormlight transferred from the given from block and state to the given to block and state by
         * the given player.
         *
         * @param pFrom     Block that Stormlight is transferred away from.
         * @param pFromState The allowed state range for the source block of the Stormlight transfer.
         * @param pTo       Block that Stormlight is transferred to.
         * @param pToState   The allowed state range for the destination block of the Stormlight transfer
         */
        public static TriggerInstance transfer(ContextAwarePredicate pPlayer, Block pFrom, StatePropertiesPredicate pFromState, Block pTo, StatePropertiesPredicate pToState) {
            return new TriggerInstance(pPlayer, pFrom, pFromState, pTo, pToState);
        }

        /**
         * Return whether the trigger should fire for the given transfer.
         *
         * @param from The state of the block Stormlight is transferred away from.
         * @param to   The state of the block Stormlight is transferred to.
         */
        public boolean matches(BlockState from, BlockState to) {
            // Returns false at the first failed check, in this order: source block, destination
            // block, source state, then destination state. Both sides must pass.
            if (this.fromBlock != null && !from.m_60713_(this.fromBlock)) {
                return false;
            } else if (this.toBlock != null && !to.m_60713_(this.toBlock)) {
                return false;
            } else if (!this.fromState.m_67667_(from)) {
                return false;
            } else {
                return this.toState.m_67667_(to);
            }
        }

        public @NotNull JsonObject m_7683_(@NotNull SerializationContext pConditions){
            JsonObject jsonObject = super.m_7683_(pConditions);
            // Block keys are written only when set, matching the reader, which treats an absent
            // key as any block; state predicates are always written.
            if (this.fromBlock != null) jsonObject.addProperty("from_block", ForgeRegistries.BLOCKS.getKey(this.fromBlock).toString());
            jsonObject.add("from_state", this.fromState.m_67666_());
            if (this.toBlock != null) jsonObject.addProperty("to_block", ForgeRegistries.BLOCKS.getKey(this.toBlock).toString());
            jsonObject.add("to_state", this.toState.m_67666_());
            return jsonObject;
        }
    }
}
