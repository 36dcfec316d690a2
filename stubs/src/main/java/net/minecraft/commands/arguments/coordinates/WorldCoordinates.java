// Stand-in for the host class net.minecraft.commands.arguments.coordinates.WorldCoordinates.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class WorldCoordinates implements Coordinates {
    private static final SimpleCommandExceptionType INCOMPLETE = new SimpleCommandExceptionType(new LiteralMessage("Incomplete (expected 3 coordinates)"));

    private final double[] values;
    private final boolean[] relative;

    private WorldCoordinates(double[] values, boolean[] relative) {
        this.values = values;
        this.relative = relative;
    }

    /**
     * A null source position counts as the origin in this stub; Minecraft's class reads the
     * position with no such fallback.
     */
    @Override
    public Vec3 m_6955_(CommandSourceStack source) {
        Vec3 origin = source.getPosition() == null ? new Vec3(0, 0, 0) : source.getPosition();
        return new Vec3(relative[0] ? origin.f_82479_ + values[0] : values[0],
                relative[1] ? origin.f_82480_ + values[1] : values[1],
                relative[2] ? origin.f_82481_ + values[2] : values[2]);
    }

    // Block coordinates: whole numbers are block positions, relative ones start from the source.
    public static WorldCoordinates m_120898_(StringReader reader) throws CommandSyntaxException {
        return read(reader, false, false);
    }

    // Exact coordinates; with centerCorrect a whole x or z names the centre of its block.
    public static WorldCoordinates parseDouble(StringReader reader, boolean centerCorrect) throws CommandSyntaxException {
        return read(reader, true, centerCorrect);
    }

    private static WorldCoordinates read(StringReader reader, boolean exact, boolean centerCorrect) throws CommandSyntaxException {
        double[] values = new double[3];
        boolean[] relative = new boolean[3];
        int start = reader.getCursor();
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') {
                    reader.setCursor(start);
                    throw INCOMPLETE.createWithContext(reader);
                }
                reader.skip();
            }
            if (reader.canRead() && reader.peek() == '~') {
                relative[i] = true;
                reader.skip();
                values[i] = reader.canRead() && reader.peek() != ' ' ? reader.readDouble() : 0;
            } else if (exact) {
                int numberStart = reader.getCursor();
                values[i] = reader.readDouble();
                boolean whole = !reader.getString().substring(numberStart, reader.getCursor()).contains(".");
                if (centerCorrect && whole && i != 1) values[i] += 0.5;
            } else {
                values[i] = reader.readInt();
            }
        }
        return new WorldCoordinates(values, relative);
    }
}
