package us.garlevia.stormward.util;

/**
 * GuiMixin holds the flag; the radiant key sets it and the mouse handler reads it.
 */
public interface IGui {

    /**
     * Whether the radiant hotbar is drawn in place of the vanilla one.
     */
    boolean stormward$isRadiantHotbarVisible();

    void stormward$setRadiantHotbarVisible(boolean pVisible);
}
