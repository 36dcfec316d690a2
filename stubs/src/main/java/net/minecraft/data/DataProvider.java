// Stand-in for the host class net.minecraft.data.DataProvider.
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    com.google.gson.Gson GSON = new com.google.gson.GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> m_213708_(CachedOutput output);
    String m_6055_();

    /**
     * Writes at once with Gson's own key order; the real method sorts keys and writes on a
     * background executor.
     */
    static CompletableFuture<?> m_253162_(CachedOutput output, com.google.gson.JsonElement json, java.nio.file.Path path) {
        byte[] bytes = GSON.toJson(json).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        try {
            output.m_213871_(path, bytes, com.google.common.hash.Hashing.sha1().hashBytes(bytes));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException("Couldn't save " + path, e);
        }
        return CompletableFuture.completedFuture(null);
    }

    interface Factory<T extends DataProvider> {
        T m_253182_(PackOutput output);
    }
}
