// Stand-in for the host class net.minecraft.client.Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static Minecraft instance = new Minecraft();

    public final Font f_91062_ = new Font();
    public final GameRenderer f_91063_ = new GameRenderer(this);
    public final LevelRenderer f_91060_ = new LevelRenderer();
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final Gui f_91065_ = new net.minecraftforge.client.gui.overlay.ForgeGui(this);
    public final Options f_91066_ = new Options();
    public final MouseHandler f_91067_ = new MouseHandler(this);
    public MultiPlayerGameMode f_91072_;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Entity f_91075_;
    public Entity f_91076_;
    public HitResult f_91077_;
    public Screen f_91080_;
    private ClientPacketListener connection;
    private ResourceManager resourceManager = new net.minecraft.server.packs.resources.MultiPackResourceManager(net.minecraft.server.packs.PackType.CLIENT_RESOURCES, Minecraft.class.getClassLoader());
    private ProfilerFiller profiler = ProfilerFiller.INACTIVE;
    // The window's size in GUI units (854x480 pixels at GUI scale 2): what screens are inited at and the HUD is drawn in.
    private final int guiWidth = 427, guiHeight = 240;
    private final SoundManager soundManager = new SoundManager();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final ModelManager modelManager = new ModelManager();
    private final net.minecraft.client.color.block.BlockColors blockColors = new net.minecraft.client.color.block.BlockColors();
    private final net.minecraft.client.color.item.ItemColors itemColors = new net.minecraft.client.color.item.ItemColors();
    private float frameTime;
    private boolean paused;

    public Minecraft() { }

    public static Minecraft m_91087_() { return instance; }
    public static void setInstance(Minecraft mc) { instance = mc; }
    public static boolean m_91085_() { return false; }
    public static boolean m_91404_() { return true; }

    // One client tick: the tick events around it, screen and gui, the key mappings the game consumes, the level's entities.
    public void m_91398_() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.START));
        if (f_91080_ != null) f_91080_.m_86600_();
        f_91065_.m_193832_(paused);
        if (f_91080_ == null && f_91074_ != null) handleKeybinds();
        if (f_91073_ != null && !paused) {
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.LevelTickEvent(net.minecraftforge.fml.LogicalSide.CLIENT, net.minecraftforge.event.TickEvent.Phase.START, f_91073_));
            f_91073_.tickEntities();
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.LevelTickEvent(net.minecraftforge.fml.LogicalSide.CLIENT, net.minecraftforge.event.TickEvent.Phase.END, f_91073_));
            f_91061_.m_107388_();
        }
        soundManager.m_120389_();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.END));
    }
    public void tick() { m_91398_(); }

    // The keys the game itself consumes: each queued press of the perspective key moves the camera, of a hotbar key selects that slot.
    private void handleKeybinds() {
        while (f_91066_.keyTogglePerspective.m_90859_()) f_91066_.thirdPerson = !f_91066_.thirdPerson;
        for (int i = 0; i < 9; i++) while (f_91066_.f_92056_[i].m_90859_()) f_91074_.m_150109_().f_35977_ = i;
        // The attack key: a press hits the entity looked at, or starts breaking the block looked at; held on a block, it goes on breaking it.
        while (f_91066_.keyAttack.m_90859_()) {
            // Attack presses still land here while an item is in use; the game discards them then,
            // as it does use presses.
            if (f_91077_ instanceof net.minecraft.world.phys.EntityHitResult hit) f_91072_.attack(f_91074_, hit.getEntity());
            else if (lookedAtBlock() != null) f_91072_.startDestroyBlock(lookedAtBlock().m_82425_(), lookedAtBlock().m_82434_());
            // On a press that hits nothing the game also sets a miss cooldown and resets attack
            // strength; here it only swings.
            f_91074_.m_6674_(net.minecraft.world.InteractionHand.MAIN_HAND);
        }
        if (!f_91066_.keyAttack.m_90857_() || lookedAtBlock() == null) f_91072_.stopDestroyBlock();
        else if (!f_91074_.m_6117_() && f_91072_.continueDestroyBlock(lookedAtBlock().m_82425_(), lookedAtBlock().m_82434_())) f_91074_.m_6674_(net.minecraft.world.InteractionHand.MAIN_HAND);
        // The use key: a press uses a hand on the entity or block looked at, else the item it holds; letting go releases an item in use.
        while (f_91066_.keyUse.m_90859_()) startUseItem();
        if (f_91074_.m_6117_() && !f_91066_.keyUse.m_90857_()) f_91072_.releaseUsingItem(f_91074_);
    }
    private net.minecraft.world.phys.BlockHitResult lookedAtBlock() {
        return f_91077_ instanceof net.minecraft.world.phys.BlockHitResult hit && hit.m_6662_() == net.minecraft.world.phys.HitResult.Type.BLOCK && !f_91073_.m_8055_(hit.m_82425_()).m_60795_() ? hit : null;
    }
    /**
     * Runs only for queued presses; the game also repeats use every four ticks while the key is
     * held.
     */
    private void startUseItem() {
        if (f_91074_.m_6117_()) return;
        for (net.minecraft.world.InteractionHand hand : net.minecraft.world.InteractionHand.values()) {
            if (f_91077_ instanceof net.minecraft.world.phys.EntityHitResult hit && f_91072_.interact(f_91074_, hit.getEntity(), hand).consumesAction()) {
                // Swings on any result that consumes the action; the game swings only when the
                // result asks for it.
                f_91074_.m_6674_(hand);
                return;
            }
            if (f_91077_ instanceof net.minecraft.world.phys.BlockHitResult hit && hit.m_6662_() == net.minecraft.world.phys.HitResult.Type.BLOCK
                    && f_91072_.useItemOn(hand, hit).consumesAction()) {
                f_91074_.m_6674_(hand);
                return;
            }
            // Returns without a swing here; the game swings for a consumed item use too when the
            // result asks for it.
            if (!f_91074_.getItemInHand(hand).m_41619_() && f_91072_.useItem(f_91074_, hand).consumesAction()) return;
        }
    }

    public void m_91152_(Screen screen) {
        if (f_91080_ != null) f_91080_.m_7861_();
        // The console is the player's screen: it tells which screen shows.
        if (screen != null || f_91080_ != null) standin.ModLoader.log("client: screen " + (screen == null ? "closed" : screen.getClass().getSimpleName() + " shown"));
        // A null screen stays null here; the game, closing a screen with no level or a dead
        // player, opens the title or death screen instead.
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, guiWidth, guiHeight);
    }
    public int guiWidth() { return guiWidth; }
    public int guiHeight() { return guiHeight; }
    public Entity m_91288_() { return f_91075_; }
    public void m_91118_(Entity e) { f_91075_ = e; }
    public float m_91296_() { return frameTime; }
    public void setFrameTime(float t) { frameTime = t; }
    public boolean m_91104_() { return paused; }
    public ProfilerFiller m_91307_() { return profiler; }
    public void setProfiler(ProfilerFiller p) { profiler = p; }
    public SoundManager m_91106_() { return soundManager; }
    public ClientPacketListener m_91403_() { return connection; }
    public void setConnection(ClientPacketListener c) { connection = c; }
    public ResourceManager m_91098_() { return resourceManager; }
    public void setResourceManager(ResourceManager r) { resourceManager = r; }
    public BlockRenderDispatcher m_91289_() { return blockRenderer; }
    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }
    public EntityModelSet m_167973_() { return entityModels; }
    public TextureManager m_91097_() { return textureManager; }
    public ModelManager m_91304_() { return modelManager; }
    public net.minecraft.client.color.block.BlockColors getBlockColors() { return blockColors; }
    public net.minecraft.client.color.item.ItemColors getItemColors() { return itemColors; }
    public boolean m_167974_() { return false; }
    public boolean m_91302_() { return true; }
}
