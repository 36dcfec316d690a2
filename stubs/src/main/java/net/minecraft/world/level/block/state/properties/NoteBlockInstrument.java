// Stand-in for the host class net.minecraft.world.level.block.state.properties.NoteBlockInstrument.
package net.minecraft.world.level.block.state.properties;

public class NoteBlockInstrument {
}
