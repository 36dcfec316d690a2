// Stand-in for the host class net.minecraft.world.inventory.DataSlot.
package net.minecraft.world.inventory;

public abstract class DataSlot {
    private int prevValue;

    public static DataSlot m_39401_() {
        return new DataSlot() {
            private int value;
            public int m_6501_() { return value; }
            public void m_6422_(int v) { value = v; }
        };
    }

    public static DataSlot m_39403_(ContainerData data, int index) {
        return new DataSlot() {
            public int m_6501_() { return data.m_6413_(index); }
            public void m_6422_(int v) { data.m_8050_(index, v); }
        };
    }

    public abstract int m_6501_();
    public abstract void m_6422_(int value);

    public boolean m_39409_() {
        int v = m_6501_();
        boolean changed = v != prevValue;
        prevValue = v;
        return changed;
    }
}
