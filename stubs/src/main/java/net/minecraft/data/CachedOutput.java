// Stand-in for the host class net.minecraft.data.CachedOutput.
package net.minecraft.data;

import java.nio.file.Path;

public interface CachedOutput {
    void m_213871_(Path path, byte[] data, com.google.common.hash.HashCode hash) throws java.io.IOException;
}
