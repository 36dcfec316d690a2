// Stand-in for the host class net.minecraftforge.registries.DeferredRegister.
package net.minecraftforge.registries;

public class DeferredRegister<T> {
}
