// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.StandInCodecs;

public interface StructureProcessorType<P extends StructureProcessor> {
    Codec<StructureProcessor> f_74456_ = StandInCodecs.unsupported("StructureProcessor");
    Codec<StructureProcessorList> f_74467_ = StandInCodecs.unsupported("StructureProcessorList");
    Codec<Holder<StructureProcessorList>> f_74468_ = StandInCodecs.unsupported("Holder<StructureProcessorList>");
    Codec<P> m_74638_();
}
