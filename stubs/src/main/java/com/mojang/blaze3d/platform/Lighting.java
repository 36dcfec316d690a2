// Stand-in for the host class com.mojang.blaze3d.platform.Lighting.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_84931_() { }
    public static void m_166384_() { }
    public static void m_84930_() { }
}
