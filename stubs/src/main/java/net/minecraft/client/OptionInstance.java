// Stand-in for the host class net.minecraft.client.OptionInstance.
package net.minecraft.client;

/**
 * Stores v unchecked; Minecraft's setter validates it first.
 */
public class OptionInstance<T> {
    private final String caption;
    private T value;

    public OptionInstance(String caption, T initial) { this.caption = caption; this.value = initial; }

    public T m_231551_() { return value; }
    public void m_231514_(T v) { value = v; }
    public String caption() { return caption; }
}
