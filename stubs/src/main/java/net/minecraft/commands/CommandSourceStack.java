// Stand-in for the host class net.minecraft.commands.CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    public static final SimpleCommandExceptionType f_81286_ = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
    public static final SimpleCommandExceptionType f_81287_ = new SimpleCommandExceptionType(new LiteralMessage("An entity is required to run this command here"));

    private final CommandSource source;
    private final Vec3 worldPosition;
    private final Vec2 rotation;
    private final ServerLevel level;
    private final int permissionLevel;
    private final String textName;
    private final Component displayName;
    private final MinecraftServer server;
    private final Entity entity;

    public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
        this.source = source;
        this.worldPosition = worldPosition;
        this.rotation = rotation;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
    }

    public boolean m_6761_(int level) {
        return hasPermission(level);
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public ServerLevel m_81372_() {
        return getLevel();
    }

    public ServerLevel getLevel() {
        return level;
    }

    public MinecraftServer m_81377_() {
        return getServer();
    }

    public MinecraftServer getServer() {
        return server;
    }

    public Vec3 m_81371_() {
        return getPosition();
    }

    public Vec3 getPosition() {
        return worldPosition;
    }

    public Vec2 m_81376_() {
        return getRotation();
    }

    public Vec2 getRotation() {
        return rotation;
    }

    public String m_81368_() {
        return getTextName();
    }

    public String getTextName() {
        return textName;
    }

    public Component m_81357_() {
        return getDisplayName();
    }

    public Component getDisplayName() {
        return displayName;
    }

    public Entity m_81373_() {
        return getEntity();
    }

    public Entity getEntity() {
        return entity;
    }

    public Entity m_81374_() throws CommandSyntaxException {
        return getEntityOrException();
    }

    public Entity getEntityOrException() throws CommandSyntaxException {
        if (entity == null) throw f_81287_.create();
        return entity;
    }

    public ServerPlayer m_230896_() {
        return getPlayer();
    }

    public ServerPlayer getPlayer() {
        return entity instanceof ServerPlayer player ? player : null;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        return getPlayerOrException();
    }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw f_81286_.create();
    }

    public boolean m_230897_() {
        return isPlayer();
    }

    public boolean isPlayer() {
        return entity instanceof ServerPlayer;
    }

    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        sendSuccess(message, allowLogging);
    }

    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        // The logging flag is ignored; the real method can also broadcast the message to
        // operators.
        if (source.m_6999_()) source.m_213846_(message.get());
    }

    public void m_81352_(Component message) {
        sendFailure(message);
    }

    public void sendFailure(Component message) {
        // Sent unstyled, unlike the real method, which colours failures red.
        if (source.m_7028_()) source.m_213846_(message);
    }

    public void m_243053_(Component message) {
        sendSystemMessage(message);
    }

    public void sendSystemMessage(Component message) {
        source.m_213846_(message);
    }
}
