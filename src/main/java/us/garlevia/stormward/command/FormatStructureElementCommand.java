/*
 * A gametest-only command that reads every block in a box between two positions and writes it as a
 * compact JSON layout. formatStructureElement scans the box into a three-dimensional char array
 * and a map from block-state string to a one-character key. getOutput then turns both into text,
 * which is offered to the player as a click-to-copy chat message.
 */
package us.garlevia.stormward.command;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraftforge.gametest.ForgeGameTestHooks;

import org.jetbrains.annotations.NotNull;

public class FormatStructureElementCommand {

   public static void register(CommandDispatcher<CommandSourceStack> pDispatcher) {
       // The command is registered only when gametests are enabled; otherwise it does not exist.
       if (ForgeGameTestHooks.isGametestEnabled()) {
           pDispatcher.register(Commands.m_82127_("format_structure_element")
                   .requires((stack) -> stack.m_6761_(2))
                   .then(Commands.m_82129_("from", BlockPosArgument.m_118239_())
                           .then(Commands.m_82129_("to", BlockPosArgument.m_118239_())
                                   .executes((stack) ->
                                           formatStructureElement(
                                                   stack.getSource(),
                                                   BoundingBox.m_162375_(BlockPosArgument.m_118242_
                                                           (stack, "from"), BlockPosArgument.m_118242_(stack, "to"))))
                           )
                   )
           );
       }
   }

    private static int formatStructureElement(CommandSourceStack pSource, BoundingBox pArea) {
        var level = pSource.m_81372_();
        var player = pSource.m_230896_();

        var states = new HashMap<String, Character>();
        // The array is indexed [y][z][x] and sized from the box's three extents, so each y slice
        // holds one string per z row.
        var shape = new char[pArea.m_71057_()][pArea.m_71058_()][pArea.m_71056_()];

        int charIndex = 0;
        var pos = new BlockPos.MutableBlockPos();
        for (int y = 0; y < pArea.m_71057_(); y++) {
            for (int z = 0; z < pArea.m_71058_(); z++) {
                for (int x = 0; x < pArea.m_71056_(); x++) {
                    // Y is subtracted, so slice 0 sits at the reference height and each later
                    // slice steps one block down, while x and z count upward from their base.
                    pos.m_122178_(pArea.m_162395_() + x, pArea.m_162400_() - y, pArea.m_162398_() + z);
                    BlockState state = level.m_8055_(pos);
                    if (!state.m_60795_()) {
                        String str = BlockStateParser.m_116769_(state);

                        // Repeated state strings reuse their key, so identical blocks share one
                        // character; the third new state gets '%', after '#' and '$'.
                        if (states.containsKey(str)) {
                            shape[y][z][x] = states.get(str);
                        } else {
                            // each new block state gets the next character, starting at '#'
                            char val = (char) (35 + charIndex++);
                            states.put(str, val);
                            shape[y][z][x] = val;
                        }
                    } else {
                        // Positions that fail the state check become spaces and never get an entry
                        // in the map.
                        shape[y][z][x] = ' ';
                    }
                }
            }
        }

        // A source with no player gets no output, but the command still returns success.
        if (player != null) {
            String output = getOutput(states, shape);

            ClickEvent event = new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, output);
            Component component = Component.m_237113_("Click to copy structure element output")
                            .m_130948_(Style.f_131099_.m_131142_(event));


            player.m_240418_(component, false);
        }

        return 1;
    }

    @NotNull
    private static String getOutput(Map<String, Character> pStates, char[][][] pShape) {
        var statesJson = new JsonObject();
        // The map is inverted for output, so the keys are characters and the values are state
        // strings, for example "#" mapped to the first state found.
        for (var entry : pStates.entrySet()) {
            statesJson.addProperty(entry.getValue().toString(), entry.getKey());
        }

        var shapeJson = new JsonArray(pShape.length);
        // Each z row becomes one string of x characters, so a three-wide row with one block
        // followed by two gaps reads "#  ".
        for (char[][] slice : pShape) {
            var sliceJson = new JsonArray(slice.length);
            for (char[] row : slice) {
                sliceJson.add(new String(row));
            }
            shapeJson.add(sliceJson);
        }

        // The two compact JSON values are wrapped in a hand-built object with tab indentation and
        // one field per line.
        return "{\n" +
                "\t\"states\": " + statesJson + ",\n" +
                "\t\"shape\": " + shapeJson + "\n" +
                '}';
    }
}
