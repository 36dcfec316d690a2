package us.garlevia.stormward.command;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StormwardGameRules {
    /**
     * These strings are the ids used with /gamerule and stored with each world. Renaming one
     * orphans the values that existing worlds have saved.
     */
    public static final GameRules.Key<GameRules.BooleanValue> RULE_DISABLE_PLATEAU_RUNS =
            GameRules.m_46189_("disablePlateauRuns", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(false));
    /**
     * Defaults: plateau runs stay enabled, while block stormlight use and merchant spawning start
     * on.
     */
    public static final GameRules.Key<GameRules.BooleanValue> RULE_BLOCKS_CONSUME_STORMLIGHT =
            GameRules.m_46189_("blocksConsumeStormlight", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
    public static final GameRules.Key<GameRules.BooleanValue> DO_MERCHANT_SPAWNING =
            GameRules.m_46189_("doMerchantSpawning", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
    /**
     * Share of players, in percent, who must pray with a storms glyphward to call a storm, like
     * the vanilla sleeping percentage. Above 100 no prayer can call one.
     */
    public static final GameRules.Key<GameRules.IntegerValue> PLAYERS_STORM_PRAYING_PERCENTAGE =
            GameRules.m_46189_("playersStormPrayingPercentage", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));


    public StormwardGameRules() {
    }

}
