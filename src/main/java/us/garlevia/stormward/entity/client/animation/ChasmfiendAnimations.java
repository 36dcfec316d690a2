/*
 * Six AnimationDefinition constants are built once, when the class is initialized, each by a
 * single chain that opens the builder with a length in seconds, attaches one AnimationChannel per
 * part name and target, and closes with m_232282_. In BITE, ATTACK_LEFT, ATTACK_RIGHT and ROAR,
 * every channel's first and last keys are zero. EMERGE instead starts with the body tilted and
 * offset, and DIG ends with the body still tilted and offset, so each of those two leaves the
 * model away from rest at one end. Left and right counterparts generally keep the X value and
 * negate Y and Z. Parts are named by plain strings that nothing in this class checks.
 */
package us.garlevia.stormward.entity.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Animation definitions for the chasmfiend model.
 *
 * Keyframe times are in seconds. Rotations are in degrees and converted to radians by
 * {@link KeyframeAnimations}.
 */
public class ChasmfiendAnimations {
    /**
     * The builder length of 0.75 equals the last key time used here, and every channel is back at
     * zero by then: the jaw at 0.5833, the paws at 0.6667. The jaw has no key before 0.0833 and
     * holds 45 from 0.3333 to 0.4583. neck1, neck2 and head each carry a second channel on
     * f_232250_, built with m_253126_ rather than m_253186_; keep that pairing when copying a
     * channel. Times sit on twenty-fourths of a second, e.g. 0.2083 ≈ 5/24 and 0.4167 = 10/24.
     * leftArm (-11.3728, -15.8383, 1.9758) mirrors rightArm (-11.3728, 15.8383, -1.9758), while
     * the wrists and claws move only on X and so match exactly.
     */
    public static final AnimationDefinition BITE = AnimationDefinition.Builder.m_232275_(0.75f)
            .m_232279_("neck1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("neck1", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0f, 0f, 2f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833f, KeyframeAnimations.m_253126_(0f, 0f, -3f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("neck2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("neck2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0f, 0f, 2f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833f, KeyframeAnimations.m_253126_(0f, 0f, -2f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5000f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.0833f, KeyframeAnimations.m_253126_(0f, 0f, 2f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167f, KeyframeAnimations.m_253126_(0f, 0f, -2f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("jaw", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            // Front paws, mirrored left and right.
            .m_232279_("leftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-11.3728f, -15.8383f, 1.9758f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167f, KeyframeAnimations.m_253186_(-40.6359f, -26.7017f, 8.7241f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftWrist", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(90f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftClaw", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5000f, KeyframeAnimations.m_253186_(-90f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-11.3728f, 15.8383f, -1.9758f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167f, KeyframeAnimations.m_253186_(-40.6359f, 26.7017f, -8.7241f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightWrist", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(90f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightClaw", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5000f, KeyframeAnimations.m_253186_(-90f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232282_();

    /**
     * leftLeg1 carries the strike. It goes from zero to (-50.8254, -36.5924, -26.9723) at 0.1667,
     * then to (-51.3163, 16.0967, 12.5146) at 0.4167, and back to zero at 0.75, so its Y angle
     * sweeps 52.6891 degrees in 0.25 s. leftAnkle1 bends Z to +60 by 0.5 while leftFoot1 bends the
     * other way, to -60 at 0.3333, and is already back at zero at 0.5833. torso turns Y to -5 at
     * 0.2917 and +5 at 0.5417. neck1, rightLeg1, leftLeg2 and rightLeg2 use the same times with
     * the opposite signs, giving a shared counter-twist.
     */
    public static final AnimationDefinition ATTACK_LEFT = AnimationDefinition.Builder.m_232275_(0.75f)
            .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("neck1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-50.8254f, -36.5924f, -26.9723f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167f, KeyframeAnimations.m_253186_(-51.3163f, 16.0967f, 12.5146f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(0f, 0f, 30f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5000f, KeyframeAnimations.m_253186_(0f, 0f, 60f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, -60f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232282_();

    /**
     * Mirror of ATTACK_LEFT, with the same length and key times. Each channel keeps X and negates
     * Y and Z, and the striking chain moves from leftLeg1, leftAnkle1 and leftFoot1 to rightLeg1,
     * rightAnkle1 and rightFoot1. For example, ATTACK_LEFT's leftLeg1 at 0.1667, (-50.8254,
     * -36.5924, -26.9723), becomes rightLeg1 (-50.8254, 36.5924, 26.9723) here, and leftAnkle1's Z
     * of 30 and 60 becomes rightAnkle1's -30 and -60. The small twist (0, 5, 0) then (0, -5, 0) on
     * ATTACK_LEFT's rightLeg1 becomes (0, -5, 0) then (0, 5, 0) on leftLeg1 here. An edit to one
     * definition needs the mirrored edit in the other to keep them symmetric.
     */
    public static final AnimationDefinition ATTACK_RIGHT = AnimationDefinition.Builder.m_232275_(0.75f)
            .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("neck1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-50.8254f, 36.5924f, 26.9723f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167f, KeyframeAnimations.m_253186_(-51.3163f, -16.0967f, -12.5146f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(0f, 0f, -30f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5000f, KeyframeAnimations.m_253186_(0f, 0f, -60f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 60f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232282_();

    /**
     * Runs 2.5 s in three phases: a wind-up to about 0.75, a hold until about 1.75, then a release
     * to zero between 2.0 and 2.5. For example, torso holds -25 from 0.75 to 1.75, dips to -30 at
     * 2.0417, and is zero at 2.2917. During the hold, neck1, neck2 and head sweep Y to -5 and then
     * to +5, each 0.0417 s behind the part before it: the -5 keys fall at 1.1250, 1.1667 and
     * 1.2083. The jaw is closed until 0.375, reaches 60 at 0.7083, holds there to 1.6667 and
     * closes at 2.0. The arms hold (0, -30, -20) on the left and (0, 30, 20) on the right from
     * 0.5833 to 1.875. The hind-leg keys at 1.75 repeat the 0.75 poses rounded to two decimals,
     * e.g. 25.66 for 25.6568.
     */
    public static final AnimationDefinition ROAR = AnimationDefinition.Builder.m_232275_(2.5f)
            .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("neck1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7917f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(-10f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(-10f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7917f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0833f, KeyframeAnimations.m_253186_(-15f, -.31f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("neck2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5000f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.8333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.1250f, KeyframeAnimations.m_253186_(-5f, -.28f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.3750f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(-5f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5417f, KeyframeAnimations.m_253186_(-5f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.8750f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.1667f, KeyframeAnimations.m_253186_(-5f, -.24f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.4167f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("jaw", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3750f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083f, KeyframeAnimations.m_253186_(60f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.6667f, KeyframeAnimations.m_253186_(60f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833f, KeyframeAnimations.m_253186_(0f, -30f, -20f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.8750f, KeyframeAnimations.m_253186_(0f, -30f, -20f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftWrist", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.9167f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftClaw", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3750f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667f, KeyframeAnimations.m_253186_(-80f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(-75f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.9583f, KeyframeAnimations.m_253186_(-75f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833f, KeyframeAnimations.m_253186_(0f, 30f, 20f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.8750f, KeyframeAnimations.m_253186_(0f, 30f, 20f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightWrist", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.9167f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightClaw", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3750f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667f, KeyframeAnimations.m_253186_(-80f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(-75f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.9583f, KeyframeAnimations.m_253186_(-75f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-12.2247f, -2.9076f, -14.8834f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(30.6568f, -2.9054f, 4.1574f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(25.6568f, -2.9054f, 4.1574f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(25.66f, -2.91f, 4.16f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(28.1593f, -2.7161f, 4.258f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, 50f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 50f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(0f, 0f, 50f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(0f, 0f, 50f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, -52.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, -52.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(0f, 0f, -52.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(0f, 0f, -52.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-10.3925f, -.8857f, -4.9366f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(29.8448f, -3.7575f, -.7967f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(24.8448f, -3.7575f, -.7967f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(24.84f, -3.76f, -.8f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(29.84f, -3.76f, -.8f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, 22.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 26.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(0f, 0f, 26.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(0f, 0f, 22.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, -22.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, -26.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(0f, 0f, -26.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(0f, 0f, -22.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-12.2247f, 2.9076f, 14.8834f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(30.6568f, 2.9054f, -4.1574f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(25.6568f, 2.9054f, -4.1574f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(25.66f, 2.9054f, -4.16f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(28.1593f, 2.7161f, -4.258f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, -50f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, -50f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(0f, 0f, -50f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(0f, 0f, -50f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, 52.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 52.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(0f, 0f, 52.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(0f, 0f, 52.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-10.3925f, .8857f, 4.9366f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(29.8448f, 3.7575f, .7967f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(24.8448f, 3.7575f, .7967f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(24.84f, 3.76f, .8f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(29.84f, 3.76f, .8f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, -22.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, -26.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(0f, 0f, -26.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(0f, 0f, -22.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, 22.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(0f, 0f, 26.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(0f, 0f, 26.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0417f, KeyframeAnimations.m_253186_(0f, 0f, 22.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232282_();

    /**
     * Climbing out of the ground: the body starts far below its rest position and rises back
     * into place.
     */
    public static final AnimationDefinition EMERGE = AnimationDefinition.Builder.m_232275_(2.0f)
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(-50f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(-57.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253126_(0f, -237f, 54f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253126_(0f, -75f, 13f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253126_(0f, -75f, 13f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("neck1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8333f, KeyframeAnimations.m_253186_(17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0000f, KeyframeAnimations.m_253186_(33.01f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3333f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("neck2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0833f, KeyframeAnimations.m_253186_(22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5000f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("jaw", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(62.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            // Front paws, mirrored left and right.
            .m_232279_("leftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-24.5679f, -27.8833f, -7.5602f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftWrist", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(62.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftClaw", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-90f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-24.5679f, 27.8833f, 7.5602f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightWrist", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(62.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightClaw", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-90f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(23.1451f, 44.0109f, 30.4078f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(-44.464f, 30.7909f, -53.7906f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(48.5428f, 35.8562f, 25.8972f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(48.5428f, 35.8562f, 25.8972f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(0f, 0f, 50f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 15f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(0f, 0f, -77.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(0f, 0f, -35f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(0f, 0f, -35f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(23.1451f, -44.0109f, -30.4078f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(-44.464f, -30.7909f, 53.7906f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(48.5428f, -35.8562f, -25.8972f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(48.5428f, -35.8562f, -25.8972f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(0f, 0f, -50f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, -15f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(0f, 0f, 77.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(0f, 0f, 35f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(0f, 0f, 35f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(16.7363f, 37.4060f, 24.0321f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-24.1043f, 33.1599f, -35.8560f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(30.0900f, 19.1703f, -2.0769f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(30.0900f, 19.1703f, -2.0769f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 15f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, 37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(0f, 0f, -15f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(0f, 0f, -15f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 15f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, -62.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(16.7363f, -37.4060f, -24.0321f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-24.1043f, -33.1599f, 35.8560f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(30.0900f, -19.1703f, 2.0769f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(30.0900f, -19.1703f, 2.0769f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, -15f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, -37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(0f, 0f, 15f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(0f, 0f, 15f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, -15f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0f, 0f, 62.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("tail1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(13.81f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("tail2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8333f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5417f, KeyframeAnimations.m_253186_(2.82f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("tail3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2917f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.6250f, KeyframeAnimations.m_253186_(6.58f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.8750f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(32.5f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(32.5f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, -37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(0f, 0f, -37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(0f, 0f, 40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(32.5f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(32.5f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(0f, 0f, 37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, -40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(0f, 0f, -40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0417f, KeyframeAnimations.m_253186_(32.5f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(32.5f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0417f, KeyframeAnimations.m_253186_(0f, 0f, -37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(0f, 0f, -37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0417f, KeyframeAnimations.m_253186_(0f, 0f, 40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(0f, 0f, 40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0417f, KeyframeAnimations.m_253186_(32.5f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(32.5f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0417f, KeyframeAnimations.m_253186_(0f, 0f, 37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(0f, 0f, 37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0417f, KeyframeAnimations.m_253186_(0f, 0f, -40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(0f, 0f, -40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(32.5f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(32.5f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(0f, 0f, -37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(0f, 0f, -37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(0f, 0f, 40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(0f, 0f, 40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(32.5f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2917f, KeyframeAnimations.m_253186_(32.5f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(0f, 0f, -37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2917f, KeyframeAnimations.m_253186_(0f, 0f, -37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(0f, 0f, 40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2917f, KeyframeAnimations.m_253186_(0f, 0f, 40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(32.5f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(32.5f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(0f, 0f, 37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(0f, 0f, 37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(0f, 0f, -40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(0f, 0f, -40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(32.5f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2917f, KeyframeAnimations.m_253186_(32.5f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(0f, 0f, 37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2917f, KeyframeAnimations.m_253186_(0f, 0f, 37.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(0f, 0f, -40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2917f, KeyframeAnimations.m_253186_(0f, 0f, -40f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232282_();

    /**
     * Burrowing into the ground: the body tips forward and sinks far below its rest position.
     */
    public static final AnimationDefinition DIG = AnimationDefinition.Builder.m_232275_(1.75f)
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9167f, KeyframeAnimations.m_253186_(95f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(67.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4167f, KeyframeAnimations.m_253186_(77.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(77.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667f, KeyframeAnimations.m_253126_(0f, -88f, -11f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, -88f, -11f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253126_(0f, -288f, -84f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9167f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("neck1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5000f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5833f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("neck2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.6250f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.6667f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-12.9658f, 53.0722f, -4.3671f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(-60f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.6250f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(0f, 0f, 30f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-12.9658f, -53.0722f, 4.3671f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(-60f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.6250f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(0f, 0f, -30f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(-3.5483f, 45.7060f, 4.5363f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3750f, KeyframeAnimations.m_253186_(-52.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3750f, KeyframeAnimations.m_253186_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3750f, KeyframeAnimations.m_253186_(0f, 0f, 30f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(-3.5483f, -45.7060f, -4.5363f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3750f, KeyframeAnimations.m_253186_(-52.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.7500f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3750f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.1250f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3750f, KeyframeAnimations.m_253186_(0f, 0f, -30f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("tail1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0000f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0417f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3333f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("tail2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3750f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0833f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3750f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.6250f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("tail3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0833f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3333f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1250f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3333f, KeyframeAnimations.m_253186_(40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2500f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9167f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3750f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9167f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9167f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9167f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1667f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3750f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9167f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9167f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4167f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftLeg6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3750f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0000f, KeyframeAnimations.m_253186_(60f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(60f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftAnkle6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3750f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0000f, KeyframeAnimations.m_253186_(0f, 0f, -20f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("leftFoot6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3750f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0000f, KeyframeAnimations.m_253186_(0f, 0f, 25f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2083f, KeyframeAnimations.m_253186_(35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4167f, KeyframeAnimations.m_253186_(50f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightLeg6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3750f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0000f, KeyframeAnimations.m_253186_(60f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2500f, KeyframeAnimations.m_253186_(45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4583f, KeyframeAnimations.m_253186_(60f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightAnkle6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3750f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0000f, KeyframeAnimations.m_253186_(0f, 0f, 20f), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("rightFoot6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.3750f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0000f, KeyframeAnimations.m_253186_(0f, 0f, -25f), AnimationChannel.Interpolations.f_232230_)))
            .m_232282_();
}
