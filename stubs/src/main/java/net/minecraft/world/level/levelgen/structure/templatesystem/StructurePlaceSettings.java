// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class StructurePlaceSettings {
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private BlockPos rotationPivot = BlockPos.f_121853_;
    private boolean ignoreEntities;
    private BoundingBox boundingBox;
    private boolean keepLiquids = true;
    private RandomSource random;
    private final List<StructureProcessor> processors = new ArrayList<>();
    private boolean knownShape;
    private boolean finalizeEntities;

    public StructurePlaceSettings m_74379_(Rotation r) { this.rotation = r; return this; }
    public StructurePlaceSettings m_74377_(Mirror m) { this.mirror = m; return this; }
    public StructurePlaceSettings m_74385_(BlockPos pivot) { this.rotationPivot = pivot; return this; }
    public StructurePlaceSettings m_74392_(boolean ignore) { this.ignoreEntities = ignore; return this; }
    public StructurePlaceSettings m_74381_(BoundingBox box) { this.boundingBox = box; return this; }
    public StructurePlaceSettings m_230324_(RandomSource random) { this.random = random; return this; }
    public StructurePlaceSettings m_163782_(boolean keepLiquids) { this.keepLiquids = keepLiquids; return this; }
    public StructurePlaceSettings m_74405_(boolean knownShape) { this.knownShape = knownShape; return this; }
    public StructurePlaceSettings m_74394_() { processors.clear(); return this; }
    public StructurePlaceSettings m_74383_(StructureProcessor p) { processors.add(p); return this; }
    public StructurePlaceSettings m_74397_(StructureProcessor p) { processors.remove(p); return this; }
    public Mirror m_74401_() { return mirror; }
    public Rotation m_74404_() { return rotation; }
    public BlockPos m_74407_() { return rotationPivot; }
    public boolean m_74408_() { return ignoreEntities; }
    public BoundingBox m_74409_() { return boundingBox; }
    public boolean m_74410_() { return knownShape; }
    public List<StructureProcessor> m_74411_() { return processors; }
    /**
     * Without a set random, a position seeds by its packed value rather than the host's position
     * hash, and a null position gets an unseeded source rather than one seeded from the clock.
     */
    public RandomSource m_230326_(BlockPos pos) {
        if (random != null) return random;
        return pos == null ? RandomSource.m_216327_() : RandomSource.m_216335_(pos.m_121878_());
    }
}
