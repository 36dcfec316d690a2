// Stand-in for the host class com.mojang.blaze3d.vertex.VertexBuffer.
package com.mojang.blaze3d.vertex;

public class VertexBuffer {
}
