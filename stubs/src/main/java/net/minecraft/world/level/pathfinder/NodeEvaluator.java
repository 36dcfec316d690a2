// Stand-in for the host class net.minecraft.world.level.pathfinder.NodeEvaluator.
package net.minecraft.world.level.pathfinder;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.PathNavigationRegion;

public abstract class NodeEvaluator {
    protected PathNavigationRegion f_77312_;
    protected PathNavigationRegion level;
    protected Mob f_77313_;
    protected Mob mob;
    protected final Int2ObjectMap<Node> f_77314_ = new Int2ObjectOpenHashMap<>();
    protected int f_77315_;
    protected int f_77316_;
    protected int f_77317_;
    protected boolean f_77318_;
    protected boolean f_77319_;
    protected boolean f_77320_;
    protected boolean f_254716_;

    public void prepare(PathNavigationRegion region, Mob mob) {
        this.f_77312_ = region;
        this.level = region;
        this.f_77313_ = mob;
        this.mob = mob;
        this.f_77314_.clear();
        this.f_77315_ = (int) Math.floor(mob.getBbWidth() + 1.0F);
        this.f_77316_ = (int) Math.floor(mob.getBbHeight() + 1.0F);
        this.f_77317_ = (int) Math.floor(mob.getBbWidth() + 1.0F);
    }
    public void m_6028_(PathNavigationRegion region, Mob mob) { prepare(region, mob); }

    public void done() {
        this.f_77312_ = null;
        this.level = null;
        this.f_77313_ = null;
        this.mob = null;
    }
    public void m_6802_() { done(); }

    protected Node getNode(int x, int y, int z) {
        return f_77314_.computeIfAbsent(Node.m_77295_(x, y, z), k -> new Node(x, y, z));
    }
    protected Node m_5676_(int x, int y, int z) { return getNode(x, y, z); }
    protected Node m_77349_(BlockPos pos) { return m_5676_(pos.getX(), pos.getY(), pos.getZ()); }

    protected Target m_230615_(Node node) { return new Target(node); }

    /**
     * No start node, no neighbours, every block OPEN and the fallback type returned unchanged,
     * where the game leaves these to each evaluator subclass.
     */
    public Node getStart() { return null; }
    public Node m_7171_() { return getStart(); }
    public Target m_7568_(double x, double y, double z) { return m_230615_(m_5676_((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))); }
    public int m_6065_(Node[] out, Node node) { return 0; }
    public BlockPathTypes m_264561_(BlockGetter level, int x, int y, int z, java.util.EnumSet<BlockPathTypes> output, BlockPathTypes fallback, BlockPos origin) { return fallback; }
    public BlockPathTypes getBlockPathType(BlockGetter level, int x, int y, int z) { return BlockPathTypes.OPEN; }
    public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z) { return getBlockPathType(level, x, y, z); }
    public BlockPathTypes m_7209_(BlockGetter level, int x, int y, int z, Mob mob) { return m_8086_(level, x, y, z); }

    public void m_77351_(boolean b) { this.f_77318_ = b; }
    public void m_77355_(boolean b) { this.f_77319_ = b; }
    public void m_77358_(boolean b) { this.f_77320_ = b; }
    public void m_255100_(boolean b) { this.f_254716_ = b; }
    public boolean m_77357_() { return f_77318_; }
    public boolean m_77360_() { return f_77319_; }
    public boolean canFloat() { return f_77320_; }
    public boolean m_77361_() { return canFloat(); }
    public boolean m_255100_() { return f_254716_; }

}
