// Stand-in for the host class net.minecraft.client.animation.AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public class AnimationChannel {
    private final Target target;
    private final Keyframe[] keyframes;

    public AnimationChannel(Target target, Keyframe... keyframes) {
        this.target = target;
        this.keyframes = keyframes;
    }

    public Target target() { return target; }
    public Keyframe[] keyframes() { return keyframes; }

    public interface Target {
        void apply(ModelPart part, Vector3f v);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f dest, float t, Keyframe[] frames, int from, int to, float scale);
    }

    public static class Targets {
        public static final Target f_232250_ = ModelPart::m_252854_;
        public static final Target f_232251_ = ModelPart::m_253123_;
        public static final Target f_232252_ = ModelPart::m_252899_;
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (dest, t, frames, from, to, scale) -> {
            Vector3f p0 = frames[Math.max(0, from - 1)].target();
            Vector3f p1 = frames[from].target();
            Vector3f p2 = frames[to].target();
            Vector3f p3 = frames[Math.min(frames.length - 1, to + 1)].target();
            return dest.set(catmull(t, p0.x(), p1.x(), p2.x(), p3.x()) * scale,
                    catmull(t, p0.y(), p1.y(), p2.y(), p3.y()) * scale,
                    catmull(t, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
        };
        public static final Interpolation f_232230_ = (dest, t, frames, from, to, scale) -> {
            Vector3f a = frames[from].target();
            Vector3f b = frames[to].target();
            return a.lerp(b, t, dest).mul(scale);
        };

        private static float catmull(float t, float p0, float p1, float p2, float p3) {
            return 0.5F * (2.0F * p1 + (p2 - p0) * t + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t * t + (3.0F * p1 - p0 - 3.0F * p2 + p3) * t * t * t);
        }
    }
}
