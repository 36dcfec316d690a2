// Stand-in for the host class com.mojang.blaze3d.platform.InputConstants.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;

public class InputConstants {
    public static final Key f_84822_ = Type.KEYSYM.m_84895_(-1);
    public static final Key UNKNOWN = f_84822_;

    public static Key m_84851_(String name) {
        // Unknown names become KEYSYM keys of value -1 here; the game parses names, throwing
        // IllegalArgumentException on unrecognised ones.
        return Key.BY_NAME.computeIfAbsent(name, n -> new Key(n, Type.KEYSYM, -1));
    }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE;

        private final Map<Integer, Key> map = new HashMap<>();

        public Key m_84895_(int value) {
            return map.computeIfAbsent(value, v -> new Key(name().toLowerCase() + "." + v, this, v));
        }
    }

    public static final class Key {
        static final Map<String, Key> BY_NAME = new HashMap<>();
        private final String name;
        private final Type type;
        private final int value;

        Key(String name, Type type, int value) {
            this.name = name; this.type = type; this.value = value;
            BY_NAME.put(name, this);
        }

        public Type m_84868_() { return type; }
        public int m_84873_() { return value; }
        public String m_84874_() { return name; }
    }
}
