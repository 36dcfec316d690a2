/*
 * Declares every tunable of the mod on one shared ForgeConfigSpec builder and exposes some of them
 * through static getters. Java runs static blocks and field initialisers from top to bottom. Each
 * push and pop between the field groups therefore decides which TOML section (stormlight, damage,
 * world or radiant) the following keys land in. SPEC is built only after the last pop, so every
 * key above it is part of the spec. The getters forward to get() on each call instead of copying
 * values into fields.
 */
package us.garlevia.stormward;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The COMMON config, stored in stormward.toml. Stormward() registers SPEC. Values are read live
 * through get(), so a reloaded file reaches every caller that does not cache them.
 */
public class Config {
    /**
     * Every definition below goes through this builder during class initialisation, and a key
     * defined after build() at the end would not reach SPEC.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    static {
        // Opens the stormlight section; it has to run before the first define so those keys nest
        // under it.
        BUILDER.push("stormlight");
    }

    /**
     * Unlike the capacities below, this one may be 0, so a highstorm can be set to give no
     * stormlight at all.
     */
    public static final ForgeConfigSpec.IntValue HIGHSTORM_STORMLIGHT = BUILDER
            .comment("Stormlight a storage exposed to a highstorm receives on each charge")
            .defineInRange("highstormStormlight", 10, 0, Integer.MAX_VALUE);
    /**
     * Capacities start at 1, so a config file can never give an item or block zero room.
     */
    public static final ForgeConfigSpec.IntValue SHARDBLADE_STORMLIGHT = BUILDER
            .comment("Stormlight a shardblade holds")
            .defineInRange("shardbladeStormlight", 1000, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue SHARDHAMMER_STORMLIGHT = BUILDER
            .comment("Stormlight a shardhammer holds")
            .defineInRange("shardhammerStormlight", 1000, 1, Integer.MAX_VALUE);
    /**
     * This is a factor rather than an amount: with the default 20, a piece whose base is 5 would
     * hold 5 × 20 = 100.
     */
    public static final ForgeConfigSpec.IntValue SHARDPLATE_STORMLIGHT_MULTIPLIER = BUILDER
            .comment("Multiplier applied to each shardplate piece's base stormlight")
            .defineInRange("shardplateStormlightMultiplier", 20, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue GRANDBOW_STORMLIGHT = BUILDER
            .comment("Stormlight a grandbow holds")
            .defineInRange("grandbowStormlight", 200, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue HALF_SHARD_SHIELD_STORMLIGHT = BUILDER
            .comment("Stormlight a half-shard shield holds")
            .defineInRange("halfShardShieldStormlight", 500, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue ASCENDER_STORMLIGHT = BUILDER
            .comment("Stormlight an ascender holds")
            .defineInRange("ascenderStormlight", 200, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue ESSENCE_DETECTOR_STORMLIGHT = BUILDER
            .comment("Stormlight an essence detector holds")
            .defineInRange("essenceDetectorStormlight", 100, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue AUGMENTED_PICKAXE_STORMLIGHT = BUILDER
            .comment("Stormlight an augmented tool holds")
            .defineInRange("augmentedPickaxeStormlight", 200, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue CONJOINED_BLOCK_STORMLIGHT = BUILDER
            .comment("Stormlight a conjoined block holds")
            .defineInRange("conjoinedBlockStormlight", 100, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue REVERSED_BLOCK_STORMLIGHT = BUILDER
            .comment("Stormlight a reversed block holds")
            .defineInRange("reversedBlockStormlight", 100, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue SPANSWITCH_STORMLIGHT = BUILDER
            .comment("Stormlight a spanswitch holds")
            .defineInRange("spanswitchStormlight", 100, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue OATHGATE_STORMLIGHT = BUILDER
            .comment("Stormlight an oathgate holds")
            .defineInRange("oathgateStormlight", 1000, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue CULTIVATOR_STORMLIGHT = BUILDER
            .comment("Stormlight a cultivator holds")
            .defineInRange("cultivatorStormlight", 100, 1, Integer.MAX_VALUE);

    static {
        // Closes stormlight and opens damage. The pop has to come first, or damage would nest
        // inside stormlight.
        BUILDER.pop();
        BUILDER.push("damage");
    }

    /**
     * Damage values are doubles from 0 up to Double.MAX_VALUE.
     */
    public static final ForgeConfigSpec.DoubleValue HIGHSTORM_DAMAGE = BUILDER
            .comment("Damage a highstorm deals to an exposed mob when it hits")
            .defineInRange("highstormDamage", 1.0, 0.0, Double.MAX_VALUE);
    public static final ForgeConfigSpec.DoubleValue SHARDBLADE_DAMAGE = BUILDER
            .comment("Attack damage of a shardblade")
            .defineInRange("shardbladeDamage", 12.0, 0.0, Double.MAX_VALUE);
    public static final ForgeConfigSpec.DoubleValue SHARDHAMMER_DAMAGE = BUILDER
            .comment("Attack damage of a shardhammer")
            .defineInRange("shardhammerDamage", 14.0, 0.0, Double.MAX_VALUE);
    public static final ForgeConfigSpec.DoubleValue SHARDPLATE_DAMAGE = BUILDER
            .comment("Attack damage added by a worn shardplate chestplate")
            .defineInRange("shardplateDamage", 2.0, 0.0, Double.MAX_VALUE);

    static {
        // Switches to the world section in the same pop-then-push order.
        BUILDER.pop();
        BUILDER.push("world");
    }

    /**
     * Region weights may be 0, unlike the capacities above.
     */
    public static final ForgeConfigSpec.IntValue ROSHAR_REGION_WEIGHT = BUILDER
            .comment("Weight of the Roshar biome region. Read once at startup")
            .defineInRange("rosharRegionWeight", 2, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue SHATTERED_PLAINS_REGION_WEIGHT = BUILDER
            .comment("Weight of the Shattered Plains biome region. Read once at startup")
            .defineInRange("shatteredPlainsRegionWeight", 1, 0, Integer.MAX_VALUE);
    /**
     * At least 1 tick; the default 1200 is one attempt per minute at 20 ticks per second.
     */
    public static final ForgeConfigSpec.IntValue PLATEAU_RUN_SPAWN_INTERVAL = BUILDER
            .comment("Ticks between chrysalis spawn attempts on the Shattered Plains")
            .defineInRange("plateauRunSpawnInterval", 1200, 1, Integer.MAX_VALUE);
    /**
     * Capped at 64 attempts, unlike most values here, which run to Integer.MAX_VALUE.
     */
    public static final ForgeConfigSpec.IntValue SPREN_SPAWN_ATTEMPTS = BUILDER
            .comment("Spren spawn attempts per chunk in each natural spawn pass")
            .defineInRange("sprenSpawnAttempts", 1, 0, 64);
    /**
     * Capped at 256, and 0 is allowed.
     */
    public static final ForgeConfigSpec.IntValue MAX_SPREN_PER_CHUNK = BUILDER
            .comment("Spren above which no more spawn naturally in a chunk")
            .defineInRange("maxSprenPerChunk", 16, 0, 256);
    /**
     * With the default 100, a prayer lasts 5 seconds at 20 ticks per second.
     */
    public static final ForgeConfigSpec.IntValue GLYPHWARD_PRAYER_INTERVAL = BUILDER
            .comment("Ticks a glyphward prayer for a storm lasts")
            .defineInRange("glyphwardPrayerInterval", 100, 1, Integer.MAX_VALUE);

    static {
        // Opens radiant, the last section. Every key from here to the final pop belongs to it, and
        // the surges are set apart only by blank lines.
        BUILDER.pop();
        BUILDER.push("radiant");
    }

    /**
     * At least 1, so each ideal always adds room.
     */
    public static final ForgeConfigSpec.IntValue RADIANT_STORMLIGHT_PER_IDEAL = BUILDER
            .comment("Stormlight a radiant can hold for each ideal, counting the first")
            .defineInRange("stormlightPerIdeal", 50, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue RADIANT_HOTBAR_TICKS = BUILDER
            .comment("Ticks the ability key must be held before the radiant hotbar shows")
            .defineInRange("hotbarTicks", 10, 0, Integer.MAX_VALUE);
    /**
     * The range starts at 0 even though the description speaks of 0 or less. Going by this
     * description and the next, the defaults give 40 ticks at ideal 0, 40 − 2 × 10 = 20 at ideal
     * 2, and reach 0 at ideal 4.
     */
    public static final ForgeConfigSpec.IntValue RADIANT_HEALING_BASE_INTERVAL = BUILDER
            .comment("Ticks between radiant heals at ideal 0. 0 or less disables healing")
            .defineInRange("healingBaseInterval", 40, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue RADIANT_HEALING_IDEAL_INTERVAL = BUILDER
            .comment("Ticks taken off the healing interval for each ideal")
            .defineInRange("healingIdealInterval", 10, 0, Integer.MAX_VALUE);

    /**
     * Per-second costs are whole stormlight amounts from 0 up.
     */
    public static final ForgeConfigSpec.IntValue ABRASION_COST = BUILDER
            .comment("Stormlight per second while slicked")
            .defineInRange("abrasionCost", 1, 0, Integer.MAX_VALUE);
    /**
     * Bounded to 0..1; the default 0.98 is the friction vanilla gives ice.
     */
    public static final ForgeConfigSpec.DoubleValue ABRASION_FRICTION = BUILDER
            .comment("Block friction while slicked")
            .defineInRange("abrasionFriction", 0.98, 0.0, 1.0);
    /**
     * A share of speed, so it is bounded to 0..1 like the friction above.
     */
    public static final ForgeConfigSpec.DoubleValue ABRASION_SPEED_FACTOR = BUILDER
            .comment("Share of ground speed kept while slicked, from 0 (ice-like) to 1 (normal)")
            .defineInRange("abrasionSpeedFactor", 0.5, 0.0, 1.0);

    /**
     * With the default 2.0, a 3 by 3 face (9 square blocks) gives 18, inside the default least and
     * most of 1 and 20. A 4 by 4 face gives 32, above the most.
     */
    public static final ForgeConfigSpec.DoubleValue ADHESION_COST_MULTIPLIER = BUILDER
            .comment("Adhesion cost per square block of the bound face")
            .defineInRange("adhesionCostMultiplier", 2.0, 0.0, Double.MAX_VALUE);
    /**
     * Least and most are two separate ranges, and the spec does not check that the least stays at
     * or below the most.
     */
    public static final ForgeConfigSpec.IntValue ADHESION_MIN_COST = BUILDER
            .comment("Least stormlight one adhesion costs")
            .defineInRange("adhesionMinCost", 1, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue ADHESION_MAX_COST = BUILDER
            .comment("Most stormlight one adhesion costs")
            .defineInRange("adhesionMaxCost", 20, 0, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue COHESION_COST = BUILDER
            .comment("Stormlight per second while a block is stoneshaped")
            .defineInRange("cohesionCost", 1, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue TENSION_COST = BUILDER
            .comment("Stormlight per second while a block is softened")
            .defineInRange("tensionCost", 1, 0, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue PROGRESSION_COST = BUILDER
            .comment("Stormlight per second while regrown")
            .defineInRange("progressionCost", 2, 0, Integer.MAX_VALUE);
    /**
     * At least 1 tick, unlike the radiant healing interval above, which may be 0.
     */
    public static final ForgeConfigSpec.IntValue PROGRESSION_HEALING_INTERVAL = BUILDER
            .comment("Ticks between heals while regrown")
            .defineInRange("progressionHealingInterval", 10, 1, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue GRAVITATION_COST = BUILDER
            .comment("Stormlight per second while lashed")
            .defineInRange("gravitationCost", 2, 0, Integer.MAX_VALUE);
    /**
     * Measured in blocks per tick, so the default 1.0 is 20 blocks per second.
     */
    public static final ForgeConfigSpec.DoubleValue GRAVITATION_MAX_SPEED = BUILDER
            .comment("Highest speed along the lashing direction, in blocks per tick")
            .defineInRange("gravitationMaxSpeed", 1.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue ILLUMINATION_COST = BUILDER
            .comment("Stormlight per second while an illusion is held")
            .defineInRange("illuminationCost", 2, 0, Integer.MAX_VALUE);
    /**
     * Cooldowns are ticks from 0 up; the default 100 is 5 seconds.
     */
    public static final ForgeConfigSpec.IntValue ILLUMINATION_COOLDOWN = BUILDER
            .comment("Cooldown in ticks after an illusion ends")
            .defineInRange("illuminationCooldown", 100, 0, Integer.MAX_VALUE);

    /**
     * Both division radii are capped at 16 blocks.
     */
    public static final ForgeConfigSpec.DoubleValue DIVISION_DESTROY_RADIUS = BUILDER
            .comment("Radius of a destroying division")
            .defineInRange("divisionDestroyRadius", 2.0, 0.0, 16.0);
    public static final ForgeConfigSpec.DoubleValue DIVISION_BURN_RADIUS = BUILDER
            .comment("Radius of a burning division")
            .defineInRange("divisionBurnRadius", 3.0, 0.0, 16.0);
    /**
     * Compared with explosion resistance, so the default 6.0 matches vanilla stone.
     */
    public static final ForgeConfigSpec.DoubleValue DIVISION_DESTROY_THRESHOLD = BUILDER
            .comment("Highest explosion resistance a destroying division breaks")
            .defineInRange("divisionDestroyThreshold", 6.0, 0.0, Double.MAX_VALUE);
    /**
     * A probability, so it is bounded to 0..1; 0.3 means about three positions in ten.
     */
    public static final ForgeConfigSpec.DoubleValue DIVISION_BURN_CHANCE = BUILDER
            .comment("Chance for each position in a burning division to catch fire")
            .defineInRange("divisionBurnChance", 0.3, 0.0, 1.0);
    public static final ForgeConfigSpec.IntValue DIVISION_COST = BUILDER
            .comment("Stormlight one division costs")
            .defineInRange("divisionCost", 10, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue DIVISION_COOLDOWN = BUILDER
            .comment("Cooldown in ticks after a division")
            .defineInRange("divisionCooldown", 40, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.DoubleValue DIVISION_DESTROY_DAMAGE = BUILDER
            .comment("Damage a destroying division deals to entities in its radius")
            .defineInRange("divisionDestroyDamage", 8.0, 0.0, Double.MAX_VALUE);
    public static final ForgeConfigSpec.DoubleValue DIVISION_BURN_DAMAGE = BUILDER
            .comment("Damage a burning division deals to entities in its radius")
            .defineInRange("divisionBurnDamage", 4.0, 0.0, Double.MAX_VALUE);
    /**
     * A plain true/false key with no range.
     */
    public static final ForgeConfigSpec.BooleanValue DIVISION_IMMUNITY = BUILDER
            .comment("Whether a division spares its caster")
            .define("divisionImmunity", true);

    public static final ForgeConfigSpec.IntValue TRANSPORTATION_COOLDOWN = BUILDER
            .comment("Cooldown in ticks after a transportation")
            .defineInRange("transportationCooldown", 100, 0, Integer.MAX_VALUE);
    /**
     * Charged per entity carried: with the default 10, carrying three entities costs 30.
     */
    public static final ForgeConfigSpec.IntValue TRANSPORTATION_COST = BUILDER
            .comment("Stormlight a transportation costs for each entity it carries")
            .defineInRange("transportationCost", 10, 0, Integer.MAX_VALUE);
    /**
     * Capped at 64 blocks, while the reach below is capped at 16.
     */
    public static final ForgeConfigSpec.DoubleValue TRANSPORTATION_DISTANCE = BUILDER
            .comment("Blocks a transportation carries along the look direction")
            .defineInRange("transportationDistance", 10.0, 0.0, 64.0);
    public static final ForgeConfigSpec.DoubleValue TRANSPORTATION_RANGE = BUILDER
            .comment("Horizontal reach around the radiant in which entities are carried along")
            .defineInRange("transportationRange", 1.0, 0.0, 16.0);

    static {
        // Closes radiant, so every push above has a matching pop before build().
        BUILDER.pop();
    }

    /**
     * This line has to stay below every define and the last pop. Static initialisers run in
     * textual order, so a key declared after it would not be in SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Only the radiant and glyphward keys have getters; the others are read through their public
     * fields.
     */
    public static int getGlyphwardPrayerInterval() {
        return GLYPHWARD_PRAYER_INTERVAL.get();
    }

    public static int getRadiantStormlightPerIdeal() {
        return RADIANT_STORMLIGHT_PER_IDEAL.get();
    }

    public static int getRadiantHotbarTicks() {
        return RADIANT_HOTBAR_TICKS.get();
    }

    public static int getRadiantHealingBaseInterval() {
        return RADIANT_HEALING_BASE_INTERVAL.get();
    }

    public static int getRadiantHealingIdealInterval() {
        return RADIANT_HEALING_IDEAL_INTERVAL.get();
    }

    public static int getAbrasionCost() {
        return ABRASION_COST.get();
    }

    public static double getAbrasionFriction() {
        return ABRASION_FRICTION.get();
    }

    public static double getAbrasionSpeedFactor() {
        return ABRASION_SPEED_FACTOR.get();
    }

    public static double getAdhesionCostMultiplier() {
        return ADHESION_COST_MULTIPLIER.get();
    }

    public static int getAdhesionMinCost() {
        return ADHESION_MIN_COST.get();
    }

    public static int getAdhesionMaxCost() {
        return ADHESION_MAX_COST.get();
    }

    public static int getCohesionCost() {
        return COHESION_COST.get();
    }

    public static int getTensionCost() {
        return TENSION_COST.get();
    }

    public static int getProgressionCost() {
        return PROGRESSION_COST.get();
    }

    public static int getProgressionHealingInterval() {
        return PROGRESSION_HEALING_INTERVAL.get();
    }

    public static int getGravitationCost() {
        return GRAVITATION_COST.get();
    }

    public static double getGravitationMaxSpeed() {
        return GRAVITATION_MAX_SPEED.get();
    }

    public static int getIlluminationCost() {
        return ILLUMINATION_COST.get();
    }

    public static int getIlluminationCooldown() {
        return ILLUMINATION_COOLDOWN.get();
    }

    public static double getDivisionDestroyRadius() {
        return DIVISION_DESTROY_RADIUS.get();
    }

    public static double getDivisionBurnRadius() {
        return DIVISION_BURN_RADIUS.get();
    }

    public static double getDivisionDestroyThreshold() {
        return DIVISION_DESTROY_THRESHOLD.get();
    }

    public static double getDivisionBurnChance() {
        return DIVISION_BURN_CHANCE.get();
    }

    public static int getDivisionCost() {
        return DIVISION_COST.get();
    }

    public static int getDivisionCooldown() {
        return DIVISION_COOLDOWN.get();
    }

    /**
     * Narrowed with floatValue(). Since the range reaches Double.MAX_VALUE, a value above
     * Float.MAX_VALUE becomes Float.POSITIVE_INFINITY.
     */
    public static float getDivisionDestroyDamage() {
        return DIVISION_DESTROY_DAMAGE.get().floatValue();
    }

    /**
     * Narrowed to float in the same way as the destroy damage above.
     */
    public static float getDivisionBurnDamage() {
        return DIVISION_BURN_DAMAGE.get().floatValue();
    }

    public static boolean getDivisionImmunity() {
        return DIVISION_IMMUNITY.get();
    }

    public static int getTransportationCooldown() {
        return TRANSPORTATION_COOLDOWN.get();
    }

    public static int getTransportationCost() {
        return TRANSPORTATION_COST.get();
    }

    public static double getTransportationDistance() {
        return TRANSPORTATION_DISTANCE.get();
    }

    public static double getTransportationRange() {
        return TRANSPORTATION_RANGE.get();
    }
}
