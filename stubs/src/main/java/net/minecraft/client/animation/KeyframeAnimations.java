// Stand-in for the host class net.minecraft.client.animation.KeyframeAnimations.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition def, long elapsedMillis, float scale, Vector3f cache) {
        float seconds = elapsedMillis / 1000.0F;
        // A looping definition of zero length keeps the time unchanged here; Minecraft takes the
        // remainder anyway, giving NaN.
        if (def.looping() && def.lengthInSeconds() > 0) seconds %= def.lengthInSeconds();
        for (Map.Entry<String, List<AnimationChannel>> e : def.boneAnimations().entrySet()) {
            var part = model.m_233393_(e.getKey());
            if (part.isEmpty()) continue;
            for (AnimationChannel ch : e.getValue()) {
                Keyframe[] kf = ch.keyframes();
                // Skips a channel with no keyframes; Minecraft reads the first keyframe regardless
                // and would throw.
                if (kf.length == 0) continue;
                int from = 0;
                for (int i = 0; i < kf.length; i++) if (kf[i].timestamp() <= seconds) from = i;
                int to = Math.min(kf.length - 1, from + 1);
                float span = kf[to].timestamp() - kf[from].timestamp();
                float t = span > 0 ? Math.max(0, Math.min(1, (seconds - kf[from].timestamp()) / span)) : 0;
                kf[to].interpolation().apply(cache, t, kf, from, to, scale);
                ch.target().apply(part.get(), cache);
            }
        }
    }

    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, y, z); }
    public static Vector3f m_253186_(float x, float y, float z) { return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z)); }
    public static Vector3f m_253004_(double x, double y, double z) { return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0)); }
}
