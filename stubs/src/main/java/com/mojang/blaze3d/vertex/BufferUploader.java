// Stand-in for the host class com.mojang.blaze3d.vertex.BufferUploader.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) { }
    public static void m_231209_(BufferBuilder.RenderedBuffer buffer) { }
    public static void m_166835_() { }
}
