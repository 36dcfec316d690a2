// Stand-in for the host class net.minecraft.world.item.armortrim.ArmorTrim.
package net.minecraft.world.item.armortrim;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public class ArmorTrim {
    private final Holder<TrimMaterial> material;
    private final Holder<TrimPattern> pattern;

    public ArmorTrim(Holder<TrimMaterial> material, Holder<TrimPattern> pattern) {
        this.material = material;
        this.pattern = pattern;
    }

    public Holder<TrimMaterial> m_266210_() { return material; }
    public Holder<TrimPattern> m_266429_() { return pattern; }
    public boolean m_266283_(Holder<TrimPattern> p, Holder<TrimMaterial> m) { return p == pattern && m == material; }

    public static boolean m_266570_(RegistryAccess access, ItemStack stack, ArmorTrim trim) {
        if (stack.m_41619_()) return false;
        // Accepts any non-empty stack and stores a field; the game requires trimmable armor and
        // writes a Trim tag.
        stack.setArmorTrim(trim);
        return true;
    }

    public static Optional<ArmorTrim> m_266285_(RegistryAccess access, ItemStack stack, boolean suppressErrors) {
        return Optional.ofNullable(stack.getArmorTrim());
    }

    public static Optional<ArmorTrim> m_266285_(RegistryAccess access, ItemStack stack) { return m_266285_(access, stack, false); }
}
