// Stand-in for the host class net.minecraft.data.DataProvider.
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);
    String m_6055_();

    interface Factory<T extends DataProvider> {
        T m_253182_(PackOutput output);
    }
}
