// Stand-in host: a server with its levels and one logged-in player, ticked at 20 ticks a second, taking console commands.
package standin;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalLong;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import static com.mojang.brigadier.arguments.IntegerArgumentType.getInteger;
import static com.mojang.brigadier.arguments.IntegerArgumentType.integer;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.Commands;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import terrablender.util.LevelUtils;

public final class ServerHost {
    public static final long SEED = 20240101L;
    public final MinecraftServer server = new MinecraftServer(true);
    public ServerPlayer player;
    public ClientHost client;
    private Thread ticker;

    /** Makes the levels (the overworld and each dimension the mod's data names), registers commands, logs one player in. */
    public static ServerHost start() {
        ServerHost host = new ServerHost();
        DataLoader.load(host.server);
        PrimaryLevelData data = new PrimaryLevelData("world", Difficulty.NORMAL);
        DimensionType type = new DimensionType(OptionalLong.empty(), true, false, false, true, 1.0, true, false,
                -64, 384, 384, BlockTags.INFINIBURN_OVERWORLD, new ResourceLocation("overworld"), 0f,
                new DimensionType.MonsterSettings(false, true, ConstantInt.of(0), 0));
        Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
        WorldData world = WorldData.scan();
        world.registerBiomes(host.server.registryAccess());
        Registry<DimensionType> types = host.server.registryAccess().registryOrThrow(Registries.f_256787_);
        Holder.Reference<DimensionType> overworldType = types.add(ResourceKey.create(Registries.f_256787_, new ResourceLocation("overworld")), type);
        for (ResourceLocation id : dimensions()) {
            ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, id);
            Holder.Reference<DimensionType> typeHolder = types.getHolder(ResourceKey.create(Registries.f_256787_, world.typeOf(id))).filter(Holder::isBound).orElse(overworldType);
            ChunkGenerator generator = world.generator(id, host.server.registryAccess());
            levels.put(key, new ServerLevel(host.server, data, key, typeHolder, typeHolder.value(), generator, SEED));
            // TerraBlender sets up the biomes of each level as it is created.
            LevelUtils.initializeBiomes(host.server.registryAccess(), typeHolder, ResourceKey.create(Registries.f_256862_, id), generator, SEED);
        }
        host.server.addLevels(levels);
        ModLoader.log("levels: " + levels.keySet().stream().map(k -> k.location().toString()).toList());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(host.server.getCommands().getDispatcher()));
        registerGameCommands(host.server.getCommands().getDispatcher());
        net.minecraftforge.common.VillagerTradingManager.loadTrades();
        for (net.minecraft.world.entity.npc.VillagerProfession p : net.minecraftforge.registries.ForgeRegistries.VILLAGER_PROFESSIONS) {
            ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.VILLAGER_PROFESSIONS.getKey(p);
            if (id != null && !id.getNamespace().equals("minecraft")) {
                StringBuilder perLevel = new StringBuilder();
                net.minecraft.world.entity.npc.VillagerTrades.f_35627_.get(p).forEach((level, listings) -> perLevel.append(" ").append(level).append(":").append(listings.length));
                ModLoader.log("villager trades for " + id + " (per level):" + perLevel);
            }
        }
        ModLoader.log("commands: " + host.server.getCommands().getDispatcher().getRoot().getChildren().size() + " registered");
        ServerLevel overworld = host.server.overworld();
        host.player = new ServerPlayer(host.server, overworld, new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
        host.player.setPos(0.5, 64, 0.5);
        overworld.m_8834_(host.player);
        if (Boolean.getBoolean("standin.client")) ClientHost.join(host);
        ModLoader.log("advancement criteria listened for Player: " + PlayerAdvancementsHost.listen(host.player));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(host.player));
        ModLoader.log("player Player joined " + overworld.m_46472_().location());
        MixinAgent.checkApplied();
        return host;
    }

    /** The game's own /tp <x> <y> <z> [<yRot> <xRot>]: moves the command's entity (off what it rides) there, a whole x or z being the centre of its block (turned so);
     *  /give <targets> <item> [<count>]: puts the items in each player's inventory, dropping what does not fit;
     *  /weather clear|rain|thunder: sets the overworld's weather for a while, as long as the game's cycle would. */
    private static void registerGameCommands(com.mojang.brigadier.CommandDispatcher<CommandSourceStack> dispatcher) {
        // Rotation is read as whole numbers only, and the game's other forms of /tp, to an entity
        // or moving other entities, are absent here.
        dispatcher.register(Commands.literal("tp").requires(s -> s.m_6761_(2))
                .then(Commands.argument("location", net.minecraft.commands.arguments.coordinates.Vec3Argument.vec3()).executes(c -> teleport(c, false))
                        .then(Commands.argument("yRot", integer()).then(Commands.argument("xRot", integer(-90, 90)).executes(c -> teleport(c, true))))));
        // No upper limit on count is checked, unlike the game's /give, which refuses more than a
        // hundred stacks of the item.
        dispatcher.register(Commands.literal("give").requires(s -> s.m_6761_(2))
                .then(Commands.argument("targets", net.minecraft.commands.arguments.EntityArgument.players())
                        .then(Commands.argument("item", net.minecraft.commands.arguments.ResourceArgument.resource(Registries.ITEM)).executes(c -> give(c, 1))
                                .then(Commands.argument("count", integer(1)).executes(c -> give(c, getInteger(c, "count")))))));
        String[] weathers = { "clear", "rain", "thunder" };
        com.mojang.brigadier.builder.LiteralArgumentBuilder<CommandSourceStack> weather = Commands.literal("weather").requires(s -> s.m_6761_(2));
        for (int i = 0; i < weathers.length; i++) {
            int kind = i;
            weather.then(Commands.literal(weathers[i]).executes(c -> {
                ServerLevel level = c.getSource().getServer().overworld();
                // No duration argument is taken, unlike the game's /weather, which accepts one in
                // place of this sampled time.
                int time = (kind == 0 ? ServerLevel.RAIN_DELAY : ServerLevel.RAIN_DURATION).m_214085_(level.m_213780_());
                level.setWeatherParameters(kind == 0 ? time : 0, kind == 0 ? 0 : time, kind > 0, kind == 2);
                c.getSource().sendSuccess(() -> Component.m_237115_("commands.weather.set." + weathers[kind]), true);
                return time;
            }));
        }
        dispatcher.register(weather);
    }

    private static int teleport(com.mojang.brigadier.context.CommandContext<CommandSourceStack> c, boolean turned) {
        net.minecraft.world.entity.Entity e = c.getSource().getEntity();
        e.m_8127_();
        Vec3 to = net.minecraft.commands.arguments.coordinates.Vec3Argument.getVec3(c, "location");
        e.teleportTo(to.f_82479_, to.f_82480_, to.f_82481_);
        if (turned) { e.setYRot(getInteger(c, "yRot")); e.setXRot(getInteger(c, "xRot")); }
        return 1;
    }

    private static int give(com.mojang.brigadier.context.CommandContext<CommandSourceStack> c, int count) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        net.minecraft.world.item.Item item = net.minecraft.commands.arguments.ResourceArgument.getResource(c, "item", Registries.ITEM).value();
        for (ServerPlayer p : net.minecraft.commands.arguments.EntityArgument.getPlayers(c, "targets")) {
            for (int left = count; left > 0; ) {
                net.minecraft.world.item.ItemStack stack = new net.minecraft.world.item.ItemStack(item, Math.min(left, item.m_41459_()));
                left -= stack.m_41613_();
                p.getInventory().placeItemBackInInventory(stack);
            }
            // Feedback is sent once for each player here; the game sends a single message covering
            // all targets.
            c.getSource().sendSuccess(() -> Component.m_237110_("commands.give.success.single", count, new net.minecraft.world.item.ItemStack(item).m_41786_(), p.getDisplayName()), true);
        }
        return count;
    }

    /** The overworld, then every dimension under data/<namespace>/dimension/ on the class path. */
    static List<ResourceLocation> dimensions() {
        List<ResourceLocation> ids = new ArrayList<>(List.of(Level.OVERWORLD.location()));
        try {
            for (URL root : Collections.list(ClassLoader.getSystemClassLoader().getResources("data"))) {
                if (root.getProtocol().equals("jar")) {
                    for (JarEntry e : Collections.list(((JarURLConnection) root.openConnection()).getJarFile().entries())) {
                        addDimension(ids, e.getName());
                    }
                } else {
                    Path base = Path.of(root.toURI()).getParent();
                    try (Stream<Path> files = Files.walk(base.resolve("data"))) {
                        files.forEach(p -> addDimension(ids, base.relativize(p).toString().replace('\\', '/')));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }

    private static void addDimension(List<ResourceLocation> ids, String path) {
        String[] parts = path.split("/");
        // Only files directly under dimension/ count; the game also reads dimension files in
        // subfolders, whose ids then include the folder path.
        if (parts.length == 4 && parts[0].equals("data") && parts[2].equals("dimension") && parts[3].endsWith(".json")) {
            ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
            if (!ids.contains(id)) ids.add(id);
        }
    }

    /** Ticks the server at 20 ticks a second on its own thread. */
    public void startTicking() {
        ticker = new Thread(() -> {
            while (server.isRunning()) {
                long next = System.nanoTime() + 50_000_000L;
                tick();
                long wait = next - System.nanoTime();
                if (wait > 0) {
                    try {
                        Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "Server thread");
        ticker.setDaemon(true);
        ticker.start();
    }

    public boolean isTicking() {
        return ticker != null && ticker.isAlive();
    }

    public synchronized void tick() {
        server.tickServer(() -> true);
        if (server.getTickCount() % 20 == 0) ConfigFiles.reloadChanged();
        // A killed player is respawned on the next tick without waiting, unlike the game, which
        // waits for the client to ask for the respawn.
        if (player.isRemoved() && player.getRemovalReason() == net.minecraft.world.entity.Entity.RemovalReason.KILLED) respawn();
        if (client != null) client.tick();
    }

    /** Runs one console line as the player, with operator rights; feedback and errors go to out. */
    public synchronized int run(String line, java.util.function.Consumer<String> out) {
        // The command runs as the player at permission level 4; the game's server console runs as
        // the server itself, with no entity or position.
        String command = line.startsWith("/") ? line.substring(1) : line;
        CommandSource sink = c -> out.accept(ConsoleText.of(c));
        CommandSourceStack source = new CommandSourceStack(sink, player.position(), Vec2.ZERO, (ServerLevel) player.level(), 4,
                player.getName().getString(), player.getDisplayName(), server, player);
        return server.getCommands().performPrefixedCommand(source, command);
    }

    /** What the client's respawn button asks for: a fresh player at the spawn, carrying over what a death keeps. */
    public synchronized void respawn() {
        ServerPlayer old = player;
        ServerLevel level = server.overworld();
        ServerPlayer fresh = new ServerPlayer(server, level, old.getGameProfile());
        fresh.restoreFrom(old, false);
        // The server keeps a player's advancements by player, not by body.
        for (net.minecraft.advancements.CriterionTrigger<?> trigger : net.minecraft.advancements.CriteriaTriggers.m_10594_()) {
            if (trigger instanceof net.minecraft.advancements.critereon.SimpleCriterionTrigger<?> simple) simple.moveListeners(old, fresh);
        }
        // Always this fixed spot, unlike the game, which respawns at the player's bed or respawn
        // anchor, or else at the level's spawn point.
        fresh.setPos(0.5, 64, 0.5);
        level.m_8845_(fresh);
        player = fresh;
        net.minecraftforge.event.ForgeEventFactory.firePlayerRespawnEvent(fresh, false);
        ModLoader.log("player " + fresh.getScoreboardName() + " respawned in " + level.m_46472_().location());
    }

    public void stop() {
        synchronized (this) {
            if (player != null && !player.isRemoved()) {
                net.minecraftforge.event.ForgeEventFactory.firePlayerLoggedOut(player);
                player.remove(net.minecraft.world.entity.Entity.RemovalReason.UNLOADED_WITH_PLAYER);
            }
        }
        server.halt(false);
        if (ticker != null) ticker.interrupt();
    }
}
