// Stand-in for the host class net.minecraft.world.level.entity.EntityTypeTest.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
    T m_141992_(B entity);
    Class<? extends B> m_142225_();

    static <B, T extends B> EntityTypeTest<B, T> m_156916_(Class<T> clazz) {
        return new EntityTypeTest<>() {
            @Override
            public T m_141992_(B entity) { return clazz.isInstance(entity) ? clazz.cast(entity) : null; }

            @Override
            public Class<? extends B> m_142225_() { return clazz; }
        };
    }
    static <B, T extends B> EntityTypeTest<B, T> forClass(Class<T> clazz) { return m_156916_(clazz); }
}
