// Stand-in for the host enum net.minecraft.world.InteractionResult.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;

    public boolean consumesAction() { return this == SUCCESS || this == CONSUME || this == CONSUME_PARTIAL; }
    public boolean m_19077_() { return consumesAction(); }
    public boolean shouldSwing() { return this == SUCCESS; }
    public boolean m_19080_() { return shouldSwing(); }
    public boolean shouldAwardStats() { return this == SUCCESS || this == CONSUME; }
    public boolean m_146666_() { return shouldAwardStats(); }
    public static InteractionResult sidedSuccess(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
    public static InteractionResult m_19078_(boolean clientSide) { return sidedSuccess(clientSide); }
}
