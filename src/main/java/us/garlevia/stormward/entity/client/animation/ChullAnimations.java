/*
 * Builds four keyframe animation definitions for a creature model and exposes them as constants:
 * three that change over time and one that holds a single fixed pose. Each definition comes from
 * one builder chain. The chain starts from m_232275_ with a length, adds one AnimationChannel per
 * m_232279_ call keyed by a part name, and ends with m_232282_, whose result the field keeps. The
 * constants share no mutable state and need no call order. Java runs the four static blocks in
 * textual order when the class is first initialized, so touching any one field builds all four.
 */
package us.garlevia.stormward.entity.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only public static final constants and no instance members, so callers read the fields
 * directly and need no instance. Every channel in this class pairs its target with one value
 * factory: f_232251_ channels take values from m_253186_, and f_232250_ channels take them from
 * m_253126_. Left and right parts are written as mirror pairs with some component signs flipped,
 * so an edit to one side usually needs the matching edit on the other.
 */
public class ChullAnimations {

	/**
	 * Holds the antenna cycle built in the next block. As a blank static final it must be assigned
	 * exactly once in a static initializer, so dropping or repeating that assignment stops the
	 * class from compiling. The value also cannot be replaced later at run time.
	 */
	public static final AnimationDefinition ANTENNAE;

	static {
		// Both antenna channels use five keyframes spaced 6.0 / 4 = 1.5 apart. Each channel's
		// value at 6.0 equals its value at 0.0, so the pose at the end of the length matches the
		// pose at its start. The right antenna changes one component by 5 per step, going (0,0,0),
		// (5,0,0), (5,5,0), (0,5,0) and back to (0,0,0), which traces a square in its first two
		// components. The left antenna starts and ends at (5,-5,0) and passes through (0,-5,0),
		// (-2.4905,-0.0047,-0.2178) and (5,0,0), so the two antennae are not copies of each other.
		ANTENNAE = AnimationDefinition.Builder.m_232275_(6.0F).m_232274_().m_232279_("rightAntenna", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
						AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.5F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F),
						AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3F, KeyframeAnimations.m_253186_(5.0F, 5.0F, 0.0F),
						AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4.5F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F),
						AnimationChannel.Interpolations.f_232230_),
				new Keyframe(6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
						AnimationChannel.Interpolations.f_232230_) })).m_232279_("leftAntenna", new AnimationChannel(AnimationChannel.Targets.f_232251_,
								new Keyframe[] { new Keyframe(0.0F, KeyframeAnimations.m_253186_(5.0F, -5.0F, 0.0F),
										AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, -5.0F, 0.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(3F, KeyframeAnimations.m_253186_(-2.4905F, -0.0047F, -0.2178F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(4.5F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(6F, KeyframeAnimations.m_253186_(5.0F, -5.0F, 0.0F),
												AnimationChannel.Interpolations.f_232230_) })).m_232282_();
	}

	/**
	 * Holds the arm and hand cycle. Its static block runs after the ANTENNAE block and before the
	 * WALK block, in textual order. No block reads another block's field, so reordering them would
	 * not change any result.
	 */
	public static final AnimationDefinition ARMS;

	static {
		// Every channel starts and ends on the same value over the 6.0 length, so the pose lines
		// up at the boundary. The arms have keys every 1.5 and the hands only at 0.0, 3.0 and 6.0.
		// The right side runs half a length behind the left and is mirrored: rightArm at t+3.0
		// equals leftArm at t with its second and third components negated. For example, leftArm
		// at 0.0 is (-5,5,5) and rightArm at 3.0 is (-5,-5,-5). Likewise, leftHand at 0.0 is
		// (0,-5,0) and rightHand at 3.0 is (0,5,0).
		ARMS = AnimationDefinition.Builder.m_232275_(6.0F).m_232274_()
						.m_232279_("leftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
								new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5.0F, 5.0F, 5.0F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 5.0F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(4.5F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(6.0F, KeyframeAnimations.m_253186_(-5.0F, 5.0F, 5.0F),
										AnimationChannel.Interpolations.f_232230_) })).m_232279_("leftHand",
												new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
														new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, -5.0F, 0.0F),
																AnimationChannel.Interpolations.f_232230_),
														new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
																AnimationChannel.Interpolations.f_232230_),
														new Keyframe(6.0F, KeyframeAnimations.m_253186_(0.0F, -5.0F, 0.0F),
																AnimationChannel.Interpolations.f_232230_) }))
						.m_232279_("rightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
								new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(1.5F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(3.0F, KeyframeAnimations.m_253186_(-5.0F, -5.0F, -5.0F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(4.5F, KeyframeAnimations.m_253186_(0.0F, -5.0F, -5.0F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(6.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
										AnimationChannel.Interpolations.f_232230_) }))
						.m_232279_("rightHand", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
								new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(6.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
										AnimationChannel.Interpolations.f_232230_) }))
						.m_232282_();
	}

	/**
	 * Has a 2.0 length, against 6.0 for the antenna and arm constants, with keys every 0.5. Feet
	 * move only their third component, left feet to -15 and right feet to +15. leftFrontFoot,
	 * leftBackFoot and rightMidFoot reach that value at 1.0, while leftMidFoot, rightFrontFoot and
	 * rightBackFoot reach it at 0.0 and 2.0, so the feet form two sets of three half a length
	 * apart. Every foot key at 0 uses f_232229_, and every foot key at ±15 uses f_232230_, as do
	 * all leg keys.
	 */
	public static final AnimationDefinition WALK;

	static {
		// Adds twelve channels, one leg and one foot for each of six positions, all keyed within
		// 0.0 to 2.0. Three feet have keys only from 0.5 to 1.5, with none at either end of the
		// length. Each right leg equals its left partner 1.0 later with the second and third
		// components negated. For example, leftBackLeg at 1.0 is (6.1055,-4.9541,-15.4165), and
		// negating the last two gives rightBackLeg at 0.0, (6.1055,4.9541,15.4165). The mid pair
		// matches exactly, and the front pair matches to within a few thousandths.
		WALK = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
						.m_232279_("leftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
								new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(0.5F, KeyframeAnimations.m_253186_(-11.4791F, -10.1595F, -3.1136F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(1.0F, KeyframeAnimations.m_253186_(-6.1055F, 4.9541F, -15.4165F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(1.5F, KeyframeAnimations.m_253186_(13.0540F, 9.2976F, 5.6294F),
										AnimationChannel.Interpolations.f_232230_),
								new Keyframe(2.0F, KeyframeAnimations.m_253186_(-0.0073F, 0.0049F, -0.0003F),
										AnimationChannel.Interpolations.f_232230_) }))
								.m_232279_("leftFrontFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_),
										new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -15.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftMidLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -15.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(0.5F, KeyframeAnimations.m_253186_(10.7286F, 10.5453F, 0.9930F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(-10.7286F, -10.5453F, 0.9930F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -15.0F),
												AnimationChannel.Interpolations.f_232230_) }))
								.m_232279_("leftMidFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -15.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_),
										new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -15.0F),
												AnimationChannel.Interpolations.f_232230_) }))
								.m_232279_("leftBackLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(0.5F, KeyframeAnimations.m_253186_(-13.0567F, -9.2952F, 5.6290F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.0F, KeyframeAnimations.m_253186_(6.1055F, -4.9541F, -15.4165F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(11.4791F, 10.1595F, -3.1136F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232230_) }))
								.m_232279_("leftBackFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_),
										new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -15.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(-6.1055F, -4.9541F, 15.4165F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(0.5F, KeyframeAnimations.m_253186_(13.0567F, -9.2952F, -5.6290F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(-11.4791F, 10.1595F, 3.1136F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(2.0F, KeyframeAnimations.m_253186_(-6.1055F, -4.9541F, 15.4165F),
												AnimationChannel.Interpolations.f_232230_) }))
								.m_232279_("rightFrontFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 15.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_),
										new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 15.0F),
												AnimationChannel.Interpolations.f_232230_) }))
								.m_232279_("rightMidLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(0.5F, KeyframeAnimations.m_253186_(-10.7286F, 10.5453F, -0.9930F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 15.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(10.7286F, -10.5453F, -0.9930F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232230_) }))
								.m_232279_("rightMidFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_),
										new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 15.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightBackLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(6.1055F, 4.9541F, 15.4165F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(0.5F, KeyframeAnimations.m_253186_(11.4791F, -10.1595F, 3.1136F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(-13.0567F, 9.2952F, -5.6290F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(2.0F, KeyframeAnimations.m_253186_(6.1055F, 4.9541F, 15.4165F),
												AnimationChannel.Interpolations.f_232230_) }))
								.m_232279_("rightBackFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 15.0F),
												AnimationChannel.Interpolations.f_232230_),
										new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_),
										new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_),
										new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 15.0F),
												AnimationChannel.Interpolations.f_232230_) })).m_232282_();
	}
	/**
	 * Holds the single-pose definition. Unlike the three chains above, its builder chain has no
	 * m_232274_ call between m_232275_ and the first m_232279_. Whatever that call adds to the
	 * other definitions is therefore absent here.
	 */
	public static final AnimationDefinition HIDE;

	static {
		// Every channel holds a single keyframe at 0.0 using f_232229_, so this definition sets
		// one fixed pose rather than motion, and no key reaches its 1.0 length. Nine parts get two
		// channels under the same name, one per target: the head, all six legs and both arms; body
		// gets only a f_232250_ channel. All m_253186_ values mirror left to right by negating the
		// second and third components, as in leftFrontLeg (-22.2077,-20.7048,-49.1066) against
		// rightFrontLeg (-22.2077,20.7048,49.1066). The m_253126_ offsets do not: legs share
		// (0,-0.1,0), and the arms flip only the first component, (-3,-0.1,1) against (3,-0.1,1).
		HIDE = AnimationDefinition.Builder.m_232275_(1.0F)
						.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[] {
								new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -1.25F, 0.0F),
										AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(-15F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -1.1F, 3.5F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftEye", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(75.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightEye", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(75.0F, 0.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightAntenna", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(15.0F, -5F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftAntenna", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(15.0F, 5.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(-22.2077F, -20.7048F, -49.1066F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.1F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftFrontFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 45.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftMidLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -45F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftMidLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.1F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftMidFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 45.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftBackLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(22.2077F, 20.7048F, -49.1066F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftBackLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.1F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftBackFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 45.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(-22.2077F, 20.7048F, 49.1066F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightFrontLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.1F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightFrontFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -45.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightMidLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 45.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightMidLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.1F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightMidFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -45F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightBackLeg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(22.2077F, -20.7048F, 49.1066F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightBackLeg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.1F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightBackFoot", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -45F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, -30F, 30F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftArm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253126_(-3F, -0.1F, 1.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("leftHand", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 60.0F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0F, 30.0F, -30.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightArm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253126_(3.0F, -0.1F, 1.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232279_("rightHand", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[] {
										new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, -60F, 0.0F),
												AnimationChannel.Interpolations.f_232229_) }))
								.m_232282_();
	}


}
