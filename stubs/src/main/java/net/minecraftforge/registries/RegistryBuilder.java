// Stand-in for the host class net.minecraftforge.registries.RegistryBuilder.
package net.minecraftforge.registries;

public class RegistryBuilder<T> {
    public static <T> RegistryBuilder<T> of() {
        return new RegistryBuilder<>();
    }
}
