/*
 * Keeps a villager's VillagerData across save and load under the key VillagerData, using codec
 * f_35550_ with NbtOps. New villagers get data derived from the biome at the player's position.
 */
package us.garlevia.stormward.radiant.ability.instance.illumination;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.entity.player.Player;

import org.slf4j.Logger;

public class VillagerSerializer extends TypeSerializer<Villager> {

    private static final Logger LOGGER = LogUtils.getLogger();
    private static final String VILLAGER_DATA_KEY = "VillagerData";

    public VillagerSerializer() {
        super(EntityType.f_20492_);
    }

    @Override
    protected void setInitialState(Player pRadiant, Villager pMob) {
        // Passes the current data through m_35567_ with the VillagerType from
        // VillagerType.m_204073_ for the biome at the player's position, then sets the result back
        // on the mob.
        pMob.m_34375_(pMob.m_7141_().m_35567_(VillagerType.m_204073_(pRadiant.m_9236_().m_204166_(pRadiant.m_20183_()))));
    }

    @Override
    protected void saveStateToTag(Villager pMob, CompoundTag pTag) {
        // Encoding errors are logged. resultOrPartial can still yield a partial result, and any
        // result present is stored.
        VillagerData.f_35550_.encodeStart(NbtOps.f_128958_, pMob.m_7141_()).resultOrPartial(LOGGER::error).ifPresent(tag -> {
            pTag.m_128365_(VILLAGER_DATA_KEY, tag);
        });
    }

    @Override
    protected void loadStateFromTag(Villager pMob, CompoundTag pTag) {
        // Reads the data only when m_128425_ accepts the key's tag type. A failed parse is logged
        // and leaves the villager's data unchanged.
        if (pTag.m_128425_(VILLAGER_DATA_KEY, 10)) {
            DataResult<VillagerData> dataresult = VillagerData.f_35550_.parse(new Dynamic<>(NbtOps.f_128958_, pTag.m_128423_(VILLAGER_DATA_KEY)));
            dataresult.resultOrPartial(LOGGER::error).ifPresent(pMob::m_34375_);
        }
    }
}
