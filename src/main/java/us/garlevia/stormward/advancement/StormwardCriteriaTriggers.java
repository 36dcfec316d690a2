/*
 * Holds one shared instance of each of the mod's thirteen advancement triggers and hands them all
 * to the vanilla CriteriaTriggers in register. Game code fires criteria through these same static
 * fields, so the object it calls trigger on is the one that was registered. Adding a trigger takes
 * both a field here and a matching call in register.
 */
package us.garlevia.stormward.advancement;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.DistanceTrigger;
import net.minecraft.resources.ResourceLocation;

public class StormwardCriteriaTriggers {
    public static final TransferStormlightTrigger TRANSFER_STORMLIGHT = new TransferStormlightTrigger();
    public static final AbsorbSprenTrigger ABSORB_SPREN = new AbsorbSprenTrigger();
    public static final FabrialCraftedTrigger FABRIAL_CRAFTED = new FabrialCraftedTrigger();
    public static final ChangeRealmsTrigger CHANGE_REALMS = new ChangeRealmsTrigger();
    public static final CompletePlateauRunTrigger COMPLETE_PLATEAU_RUN = new CompletePlateauRunTrigger();
    public static final KillShardbearerTrigger KILL_SHARDBEARER = new KillShardbearerTrigger();
    public static final StartDuelTrigger START_DUEL = new StartDuelTrigger();
    public static final CompleteDuelTrigger COMPLETE_DUEL = new CompleteDuelTrigger();
    public static final SurvivedEntireHighstormTrigger SURVIVED_ENTIRE_HIGHSTORM = new SurvivedEntireHighstormTrigger();
    public static final StormwardTradeTrigger TRADE = new StormwardTradeTrigger();
    // the vanilla distance trigger, registered under our own id
    public static final DistanceTrigger ASCENDER_DISTANCE = new DistanceTrigger(ResourceLocation.fromNamespaceAndPath("stormward", "ascender_distance"));
    public static final DeadeyeTrigger DEADEYE = new DeadeyeTrigger();
    public static final SoulcastTrigger SOULCAST = new SoulcastTrigger();

    /**
     * Each of the thirteen fields above is passed exactly once, and none is skipped.
     */
    public static void register() {
        CriteriaTriggers.m_10595_(TRANSFER_STORMLIGHT);
        CriteriaTriggers.m_10595_(ABSORB_SPREN);
        CriteriaTriggers.m_10595_(FABRIAL_CRAFTED);
        CriteriaTriggers.m_10595_(CHANGE_REALMS);
        CriteriaTriggers.m_10595_(COMPLETE_PLATEAU_RUN);
        CriteriaTriggers.m_10595_(KILL_SHARDBEARER);
        CriteriaTriggers.m_10595_(START_DUEL);
        CriteriaTriggers.m_10595_(COMPLETE_DUEL);
        CriteriaTriggers.m_10595_(SURVIVED_ENTIRE_HIGHSTORM);
        CriteriaTriggers.m_10595_(TRADE);
        // This goes in under stormward:ascender_distance, so advancement JSON uses that id with
        // the vanilla distance trigger's conditions.
        CriteriaTriggers.m_10595_(ASCENDER_DISTANCE);
        CriteriaTriggers.m_10595_(DEADEYE);
        CriteriaTriggers.m_10595_(SOULCAST);
    }
}
