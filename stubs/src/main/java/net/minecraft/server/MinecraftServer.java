// Stand-in for the host class net.minecraft.server.MinecraftServer.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.thread.ReentrantBlockableEventLoop;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.CustomSpawner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class MinecraftServer extends ReentrantBlockableEventLoop<TickTask> {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final boolean dedicated;
    private final Commands commands = new Commands();
    private final RecipeManager recipeManager = new RecipeManager();
    private final LootDataManager lootData = new LootDataManager();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    // The built-in registries, and those the server's data fills at start (damage types).
    private final net.minecraft.core.RegistryAccess registryAccess = net.minecraft.core.RegistryAccess.builtin();
    private List<CustomSpawner> customSpawners = List.of();
    private int tickCount;
    private boolean running = true;

    public net.minecraft.core.RegistryAccess registryAccess() { return registryAccess; }
    public net.minecraft.core.RegistryAccess m_206579_() { return registryAccess(); }

    public MinecraftServer(boolean dedicated) {
        super("Server");
        this.dedicated = dedicated;
    }

    // Takes the levels the host made; the overworld gets the custom spawners, like the vanilla server's.
    protected void createLevels(Map<ResourceKey<Level>, ServerLevel> newLevels) {
        // No vanilla spawners stand in here (phantoms, patrols, cats, sieges, traders), so the list starts empty.
        List<CustomSpawner> list = List.of();
        this.customSpawners = list;
        levels.putAll(newLevels);
    }

    public void addLevels(Map<ResourceKey<Level>, ServerLevel> newLevels) {
        createLevels(newLevels);
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return getLevel(key);
    }

    public ServerLevel getLevel(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public ServerLevel m_129783_() {
        return overworld();
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public Set<ResourceKey<Level>> m_129784_() {
        return levelKeys();
    }

    public Set<ResourceKey<Level>> levelKeys() {
        return Collections.unmodifiableSet(levels.keySet());
    }

    public Iterable<ServerLevel> m_129785_() {
        return getAllLevels();
    }

    public Iterable<ServerLevel> getAllLevels() {
        return Collections.unmodifiableCollection(levels.values());
    }

    public List<ServerPlayer> getPlayers() {
        List<ServerPlayer> players = new ArrayList<>();
        for (ServerLevel level : levels.values()) players.addAll(level.players());
        return players;
    }

    public List<CustomSpawner> getCustomSpawners() {
        return customSpawners;
    }

    public boolean m_6982_() {
        return isDedicatedServer();
    }

    public boolean isDedicatedServer() {
        return dedicated;
    }

    public boolean m_129792_() {
        return isSingleplayer();
    }

    public boolean isSingleplayer() {
        return !dedicated;
    }

    public boolean m_6992_() {
        return isPublished();
    }

    public boolean isPublished() {
        // Always false here; in Minecraft a dedicated server reports itself published, and an
        // integrated one does once it is opened to LAN.
        return false;
    }

    public Commands m_129892_() {
        return getCommands();
    }

    public Commands getCommands() {
        return commands;
    }

    public RecipeManager m_129894_() {
        return getRecipeManager();
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public LootDataManager m_278653_() {
        return getLootData();
    }

    public LootDataManager getLootData() {
        return lootData;
    }

    public StructureTemplateManager m_236738_() {
        return getStructureManager();
    }

    public StructureTemplateManager getStructureManager() {
        return structureManager;
    }

    public int m_129921_() {
        return getTickCount();
    }

    public int getTickCount() {
        return tickCount;
    }

    public boolean isRunning() {
        return running;
    }

    public void m_7570_(boolean wait) {
        halt(wait);
    }

    /**
     * The wait flag is ignored; in Minecraft, halt with wait set to true also joins the server
     * thread until it stops.
     */
    public void halt(boolean wait) {
        running = false;
    }

    @Override
    protected TickTask wrapRunnable(Runnable runnable) {
        return new TickTask(tickCount, runnable);
    }

    public void m_5705_(BooleanSupplier hasTimeLeft) {
        tickServer(hasTimeLeft);
    }

    public void tickServer(BooleanSupplier hasTimeLeft) {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        runAllTasks();
        for (ServerLevel level : List.copyOf(levels.values())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level));
            level.m_8793_(hasTimeLeft);
            if (level.m_46472_() == Level.OVERWORLD) {
                // Spawners run here with both spawn flags fixed at true and no game-rule check; in
                // Minecraft the level runs them only under the mob-spawning rule, with flags taken
                // from the server's spawn settings.
                for (CustomSpawner spawner : customSpawners) spawner.m_7995_(level, true, true);
            }
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
}
