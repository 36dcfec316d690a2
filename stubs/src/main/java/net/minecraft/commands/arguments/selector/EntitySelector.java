// Stand-in for the host class net.minecraft.commands.arguments.selector.EntitySelector.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

// Holds a parsed "@s", "@p", "@a", "@r" or player name.
public class EntitySelector {
    private static final SimpleCommandExceptionType NO_PLAYERS = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
    private static final SimpleCommandExceptionType TOO_MANY = new SimpleCommandExceptionType(new LiteralMessage("Only one player is allowed, but the provided selector allows more than one"));

    private final String token;
    private final boolean single;

    public EntitySelector(String token, boolean single) {
        this.token = token;
        this.single = single;
    }

    public String getToken() {
        return token;
    }

    public List<ServerPlayer> m_121166_(CommandSourceStack source) throws CommandSyntaxException {
        return findPlayers(source);
    }

    /**
     * Makes no permission check and matches a name with exact case; the game's selector refuses
     * selectors to sources below permission level 2 and looks names up ignoring case.
     */
    public List<ServerPlayer> findPlayers(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> all = source.getServer() == null ? List.of() : source.getServer().getPlayers();
        List<ServerPlayer> result = new ArrayList<>();
        switch (token) {
            case "@s" -> {
                if (source.getEntity() instanceof ServerPlayer p) result.add(p);
            }
            case "@a" -> result.addAll(all);
            case "@p" -> {
                Vec3 pos = source.getPosition();
                all.stream().min(Comparator.comparingDouble(p -> pos == null ? 0 : p.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_))).ifPresent(result::add);
            }
            case "@r" -> {
                if (!all.isEmpty()) result.add(all.get((int) (Math.random() * all.size())));
            }
            default -> {
                for (ServerPlayer p : all) {
                    if (p.getGameProfile() != null && token.equals(p.getGameProfile().getName())) result.add(p);
                    else if (token.equals(p.m_20148_().toString())) result.add(p);
                }
            }
        }
        return result;
    }

    public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
        return findSinglePlayer(source);
    }

    public ServerPlayer findSinglePlayer(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> players = findPlayers(source);
        if (players.isEmpty()) throw NO_PLAYERS.create();
        if (players.size() > 1) throw TOO_MANY.create();
        return players.get(0);
    }

    public boolean isSingle() {
        return single;
    }
}
