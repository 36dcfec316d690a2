/*
 * A horse-based mob that is also a neutral mob, with its stat rolls, goals, sounds and saving
 * changed, and with a listener for jukeboxes. A nested JukeboxListener, handed to the level
 * through m_213651_, turns jukebox start and stop events into setJukeboxPlaying and
 * setJukeboxStopped calls, which set or clear jukeboxPos. While jukeboxPos is set, m_8024_ counts
 * listenTicks and then judges the playing record: it either calls m_30637_ with the jukebox player
 * or adds the record to dislikedRecords and stops. dislikedRecords is saved as a list of item
 * registry ids, next to the anger data, and read back on load.
 */
package us.garlevia.stormward.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.DoubleSupplier;
import java.util.function.IntUnaryOperator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStandGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.level.gameevent.EntityPositionSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.entity.goal.FleeHighstormGoal;
import us.garlevia.stormward.entity.goal.RestrictHighstormGoal;
import us.garlevia.stormward.entity.goal.RyshadiumBuckGoal;
import us.garlevia.stormward.entity.goal.RyshadiumListenGoal;
import us.garlevia.stormward.entity.navigation.WideMobPathNavigation;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.sound.StormwardSoundEvents;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

/**
 * Implements NeutralMob by keeping the remaining anger time in synced entity data and the anger
 * target UUID in a plain field.
 */
public class Ryshadium extends Horse implements NeutralMob {
	/**
	 * Synced anger time; m_8097_ registers its default of 0, and m_6784_ and m_7870_ read and
	 * write it.
	 */
	private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(Ryshadium.class, EntityDataSerializers.f_135028_);
	/**
	 * The check is ++listenTicks > 40, so the record is judged on the 41st counted tick.
	 */
	private static final int LISTEN_TIME = 40;
	/**
	 * Upper bound for the uniform roll in m_8024_; a record not already disliked succeeds when the
	 * roll is at most this value, about three times in ten.
	 */
	private static final double LIKES_RECORD_CHANCE = 0.3f;

	/**
	 * Built in the constructor and given to the level only through m_213651_.
	 */
	private final DynamicGameEventListener<JukeboxListener> dynamicJukeboxListener;
	/**
	 * Records that already failed; a record in this set always takes the failure branch in
	 * m_8024_, and the set is emptied when any record succeeds.
	 */
	private final Set<Item> dislikedRecords = new HashSet<>();
	/**
	 * Player who started the record, passed to m_30637_ on success.
	 */
	private Player jukeboxPlayer;
	/**
	 * Non-null exactly while listening; isListening tests it, and stopListening clears it together
	 * with the player and the tick count.
	 */
	private BlockPos jukeboxPos;
	private int listenTicks;

	/**
	 * Range 20 to 39 given to TimeUtil.m_145020_; m_6825_ samples it to set the anger time.
	 */
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
	/**
	 * Held only in memory; m_6120_ and m_6925_ read and set it.
	 */
	private UUID persistentAngerTarget;

	public Ryshadium(EntityType<? extends Ryshadium> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
		// The listener follows this entity with the m_20192_ offset and uses the radius of
		// GameEvent.f_238690_, the same distance that shouldStopListening uses to drop a jukebox
		// that is out of range.
		dynamicJukeboxListener = new DynamicGameEventListener<>(new Ryshadium.JukeboxListener(new EntityPositionSource(this, this.m_20192_()), GameEvent.f_238690_.m_157827_()));
	}

	/**
	 * Starts from Mob.m_21552_, adds one attribute at its default value and sets three others to
	 * 85, 0.25 and 4.0.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
				.m_22266_(Attributes.f_22288_)
				.m_22268_(Attributes.f_22276_, 85)
				.m_22268_(Attributes.f_22279_, 0.25)
				.m_22268_(Attributes.f_22281_, 4.0f);
	}

	/**
	 * Each roll goes through the static methods below, which hide the AbstractHorse methods of the
	 * same name, so every result is the horse roll scaled up.
	 */
	protected void m_214179_(RandomSource pRandom) {
		this.m_21051_(Attributes.f_22276_).m_22100_((double)m_271722_(pRandom::m_188503_));
		this.m_21051_(Attributes.f_22279_).m_22100_(m_271981_(pRandom::m_188500_));
		this.m_21051_(Attributes.f_22288_).m_22100_(m_272017_(pRandom::m_188500_));
	}

	/**
	 * Doubles the AbstractHorse roll; for example, a base of 20 becomes 40.
	 */
	protected static float m_271722_(IntUnaryOperator pBase) {
		return AbstractHorse.m_271722_(pBase) * 2f;
	}

	/**
	 * Scales the AbstractHorse roll by 1.25; for example, 0.2 becomes 0.25.
	 */
	protected static double m_272017_(DoubleSupplier pBase) {
		return AbstractHorse.m_272017_(pBase) * 1.25;
	}

	/**
	 * Same 1.25 scaling as m_272017_, applied to a different AbstractHorse roll.
	 */
	protected static double m_271981_(DoubleSupplier pBase) {
		return AbstractHorse.m_271981_(pBase) * 1.25;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Starts at 0, so the mob holds no anger until m_7870_ or m_6825_ sets a time.
		this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
	}

	public static boolean checkSpawnRules(EntityType<Ryshadium> pAnimal, ServerLevelAccessor pLevel, MobSpawnType pReason, BlockPos pPos, RandomSource pRandom) {
		// Applies the inherited m_218104_ check with the same arguments.
		return m_218104_(pAnimal, pLevel, pReason, pPos, pRandom);
	}

	public void m_213651_(@NotNull BiConsumer<DynamicGameEventListener<?>, ServerLevel> pListenerConsumer) {
		// On a client level the consumer is never called, so only the server gets jukebox events.
		if (this.m_9236_() instanceof ServerLevel serverlevel) {
			pListenerConsumer.accept(this.dynamicJukeboxListener, serverlevel);
		}
	}

	@Override
	protected void m_8099_() {
		// Lower numbers win in the goal selector, so floating, bucking and the two highstorm goals
		// come before combat, following, tempting, listening and idle moves.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new RyshadiumBuckGoal(this, 10));
		this.f_21345_.m_25352_(2, new FleeHighstormGoal(this, 0.5f));
		this.f_21345_.m_25352_(3, new RestrictHighstormGoal(this));
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.2, true));
		this.f_21345_.m_25352_(5, new FollowParentGoal(this, 1.0));
		this.f_21345_.m_25352_(6, new TemptGoal(this, 1.25, Ingredient.m_43929_(Items.f_42677_, Items.f_42436_, Items.f_42437_), false));
		this.f_21345_.m_25352_(7, new RyshadiumListenGoal(this));
		this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.7));
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 6.0f));
		this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(11, new RandomStandGoal(this));

		// Target goals: strike back when hurt, pick players for which m_21674_ holds, then apply
		// ResetUniversalAngerTargetGoal.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
		this.f_21346_.m_25352_(5, new ResetUniversalAngerTargetGoal<>(this, false));
	}

	@NotNull
	protected PathNavigation m_6037_(@NotNull Level pLevel) {
		return new WideMobPathNavigation(this, pLevel);
	}

	public void m_7380_(@NotNull CompoundTag pCompound) {
		super.m_7380_(pCompound);
		// The key is written only when there are disliked records; with no key, m_7378_ leaves the
		// set empty.
		if (!dislikedRecords.isEmpty()) {
			ListTag listtag = new ListTag();

			for(Item record : dislikedRecords) {
				ResourceLocation identifier = ForgeRegistries.ITEMS.getKey(record);
				// Items with no registry key are skipped, not saved.
				if (identifier != null) listtag.add(StringTag.m_129297_(identifier.toString()));
			}

			pCompound.m_128365_("DislikedRecords", listtag);
		}
		// Anger data is written into the same tag, after the record list.
		this.m_21678_(pCompound);
	}

	public void m_7378_(@NotNull CompoundTag pCompound) {
		super.m_7378_(pCompound);
		// Cleared first so that loading never merges old and new dislikes.
		dislikedRecords.clear();

		if (pCompound.m_128441_("DislikedRecords")) {
			// 8 is the NBT id for string tags, so only string entries are read.
			ListTag listtag = pCompound.m_128437_("DislikedRecords", 8);

			if (!listtag.isEmpty()) {
				HolderLookup<Item> itemLookup = m_9236_().m_246945_(Registries.f_256913_);

				for(Tag tag : listtag) {
					if (tag instanceof StringTag identifier) {
						// Each saved id is looked up in the level's item registry; an id with no
						// matching item is dropped without error.
						ResourceLocation ID = new ResourceLocation(identifier.m_7916_());
						itemLookup.m_254902_(ResourceKey.m_135785_(Registries.f_256913_, ID))
								.ifPresent(item -> dislikedRecords.add(item.get()));
					}
				}
			}
		}


		// Reads the anger data back using the level.
		this.m_147285_(this.m_9236_(), pCompound);
	}

	public void m_8119_() {
		super.m_8119_();
		// On about one check in three (m_188503_(3) == 0), while m_21224_ is false and only in the
		// Shadesmar dimension, a stormlight particle is spawned.
		if (!this.m_21224_() && this.f_19796_.m_188503_(3) == 0 && this.m_9236_().m_46472_() == StormwardDimensions.SHADESMAR_DIMENSION) {
			// Math.random() * 2 - 1 spans -1 to 1, so after scaling by 0.01 each velocity part
			// lies between -0.01 and 0.01.
			this.m_9236_().m_7106_(StormwardParticles.STORMLIGHT.get(), this.m_20208_(0.6), this.m_20187_(), this.m_20262_(0.6), 0.01 * (Math.random() * 2 - 1), 0.01 * (Math.random() * 2 - 1), 0.01 * (Math.random() * 2 - 1));
		}
	}

	public void m_8107_() {
		this.m_21203_();
		super.m_8107_();
		// m_21666_ needs a ServerLevel, so it runs only when f_46443_ is false, which keeps the
		// cast valid.
		if (!this.m_9236_().f_46443_) {
			this.m_21666_((ServerLevel)this.m_9236_(), true);
		}
	}

	protected void m_8024_() {
		super.m_8024_();
		if (this.isListening()) {
			if (this.shouldStopListening()) {
				this.stopListening();
			} else if (!this.m_30614_() && ++this.listenTicks > LISTEN_TIME) {
				var tile = this.m_9236_().m_7702_(this.jukeboxPos);
				// If the block entity is not a jukebox, nothing happens; the count stays above 40,
				// so the check repeats on every later tick.
				if (tile instanceof JukeboxBlockEntity tileJuke) {
					Item record = tileJuke.m_272036_().m_41720_();

					// Example: a roll of 0.25 on a record that is not disliked calls m_30637_ and
					// forgets all dislikes; a roll of 0.5, or any roll on a disliked record, takes
					// the else branch.
					if (!dislikedRecords.contains(record) && this.f_19796_.m_188500_() <= LIKES_RECORD_CHANCE) {
						this.m_30637_(this.jukeboxPlayer);
						dislikedRecords.clear();
					} else {
						// Failure remembers the record, calls m_7564_, sends entity event 6 and
						// ends listening, so a later jukebox start begins a new count.
						dislikedRecords.add(record);
						this.m_7564_();
						this.m_9236_().m_7605_(this, (byte)6);
						this.stopListening();
					}
				}
			}
		}
	}

	/**
	 * Empty override; a call with any player, or with null, does nothing.
	 */
	public void m_27595_(@Nullable Player pPlayer) {}

	public boolean m_27593_() {
		return false;
	}

	public boolean m_5957_() {
		return false;
	}

	/**
	 * Returns false for every other animal.
	 */
	public boolean m_7848_(@NotNull Animal pOtherAnimal) {
		return false;
	}

	public boolean m_6779_(@NotNull LivingEntity pTarget) {
		// Never targets the entity returned by m_269323_; otherwise the superclass decides.
		return this.m_269323_() != pTarget && super.m_6779_(pTarget);
	}

	public boolean m_7559_() {
		// True only while m_21660_ is false.
		return !this.m_21660_();
	}

	public void m_6674_(@NotNull InteractionHand pHand) {
		super.m_6674_(pHand);
		// After the superclass handling, also calls m_7564_.
		this.m_7564_();
	}

	public void setJukeboxPlaying(Player pPlayer, BlockPos pJukeboxPos) {
		// New start events are ignored while listening, so the first jukebox heard keeps its place
		// until stopListening runs; accepting one resets listenTicks to 0.
		if (this.jukeboxPos == null) {
			this.jukeboxPos = pJukeboxPos;
			this.jukeboxPlayer = pPlayer;
			this.listenTicks = 0;
		}
	}

	public BlockPos getJukeboxPos() {
		return this.jukeboxPos;
	}

	public void setJukeboxStopped(BlockPos pJukeboxPos) {
		// A null position always stops listening; otherwise only the jukebox being listened to can
		// stop it, and stops at other positions are ignored.
		if (pJukeboxPos == null || pJukeboxPos.equals(this.jukeboxPos)) {
			this.stopListening();
		}
	}

	public boolean isListening() {
		return this.jukeboxPos != null;
	}

	private boolean shouldStopListening() {
		// True when not listening, when the mob is beyond the listener radius from jukeboxPos, or
		// when the block there is no longer the block type the listener accepts.
		return this.jukeboxPos == null || !this.jukeboxPos.m_203195_(this.m_20182_(), GameEvent.f_238690_.m_157827_()) || !this.m_9236_().m_8055_(this.jukeboxPos).m_60713_(Blocks.f_50131_);
	}

	public void stopListening() {
		// Clears all three listening fields together, after which isListening returns false.
		this.jukeboxPos = null;
		this.jukeboxPlayer = null;
		this.listenTicks = 0;
	}

	public int m_6784_() {
		return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
	}

	public void m_7870_(int pTime) {
		this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, pTime);
	}

	public void m_6825_() {
		// Sets the anger time to a sample drawn from PERSISTENT_ANGER_TIME with this entity's
		// random source.
		this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
	}

	public UUID m_6120_() {
		return this.persistentAngerTarget;
	}

	public void m_6925_(@Nullable UUID pTarget) {
		this.persistentAngerTarget = pTarget;
	}

	public void m_5757_(@NotNull Container pInvBasic) {
		// Saddle and armor state are taken before m_7493_ so that sounds play only on a change,
		// and only once f_19797_ exceeds 20.
		ItemStack oldArmor = this.m_30722_();
		boolean wasSaddled = this.m_6254_();
		this.m_7493_();

		if (this.f_19797_ > 20) {
			// The saddle sound plays only when m_6254_ goes from false to true.
			if(!wasSaddled && this.m_6254_()){
				this.m_5496_(this.m_246265_(), 0.5f, 1f);
			}

			ItemStack newArmor = this.m_30722_();
			// Stacks are compared with !=, so any different stack object that passes m_6010_ plays
			// the armor sound.
			if (m_6010_(newArmor) && oldArmor != newArmor) this.m_5496_(StormwardSoundEvents.RYSHADIUM_ARMOR.get(), 0.5f, 1f);
		}
	}

	protected void m_5877_(SoundType pSoundType) {
		// The gallop sound uses the sound type's m_56773_ value scaled by 0.15; one time in ten a
		// breathing sound is added, scaled by 0.60, both with the m_56774_ value.
		this.m_5496_(StormwardSoundEvents.RYSHADIUM_GALLOP.get(), pSoundType.m_56773_() * 0.15F, pSoundType.m_56774_());
		if (this.f_19796_.m_188503_(10) == 0) {
			this.m_5496_(StormwardSoundEvents.RYSHADIUM_BREATHE.get(), pSoundType.m_56773_() * 0.60F, pSoundType.m_56774_());
		}
		// Slot 1 of f_30520_ is checked with m_6010_, and an accepted stack gets onHorseArmorTick.
		ItemStack stack = this.f_30520_.m_8020_(1);
		if(m_6010_(stack)) {
			stack.onHorseArmorTick(this.m_9236_(), this);
		}
	}

	@NotNull
	protected SoundEvent m_7515_() {
		return StormwardSoundEvents.RYSHADIUM_AMBIENT.get();
	}

	@NotNull
	protected SoundEvent m_5592_() {
		return StormwardSoundEvents.RYSHADIUM_DEATH.get();
	}

	protected SoundEvent m_7872_() {
		return StormwardSoundEvents.RYSHADIUM_EAT.get();
	}

	@NotNull
	protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
		return StormwardSoundEvents.RYSHADIUM_HURT.get();
	}

	@NotNull
	protected SoundEvent m_7871_() {
		return StormwardSoundEvents.RYSHADIUM_ANGRY.get();
	}

	protected void m_7486_() {
		this.m_5496_(StormwardSoundEvents.RYSHADIUM_JUMP.get(), 0.4F, 1.0F);
	}

	/**
	 * An inner class, so it can call the enclosing mob's jukebox setters; it reports its position
	 * source and radius and handles two game events.
	 */
	class JukeboxListener implements GameEventListener {
		private final PositionSource listenerSource;
		private final int listenerRadius;

		public JukeboxListener(PositionSource pListenerSource, int pListenerRadius) {
			this.listenerSource = pListenerSource;
			this.listenerRadius = pListenerRadius;
		}

		public PositionSource m_142460_() {
			return this.listenerSource;
		}

		public int m_142078_() {
			return this.listenerRadius;
		}

		public boolean m_214068_(@NotNull ServerLevel pLevel, @NotNull GameEvent pGameEvent, GameEvent.@NotNull Context pContext, @NotNull Vec3 pPos) {
			// A start event counts only if the context block is the jukebox block type and the
			// source is a player; both branches convert the event position to a BlockPos, which
			// then serves as the jukebox key.
			if (pGameEvent == GameEvent.f_157792_) {
				BlockState state = pContext.f_223712_();
				if (state != null && state.m_60713_(Blocks.f_50131_) && pContext.f_223711_() instanceof Player player) {
					Ryshadium.this.setJukeboxPlaying(player, BlockPos.m_274446_(pPos));
					return true;
				}
			} else if (pGameEvent == GameEvent.f_238649_) {
				Ryshadium.this.setJukeboxStopped(BlockPos.m_274446_(pPos));
				return true;
			}

			// Other events, and start events that fail the checks, are reported as not handled.
			return false;
		}
	}
}
