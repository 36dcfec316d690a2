// Stand-in for the host class net.minecraft.client.KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping implements Comparable<KeyMapping> {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final String category;
    private final InputConstants.Key defaultKey;
    private InputConstants.Key key;
    private IKeyConflictContext keyConflictContext;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this(name, KeyConflictContext.UNIVERSAL, InputConstants.Type.KEYSYM, keyCode, category);
    }
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this(name, KeyConflictContext.UNIVERSAL, type, keyCode, category);
    }
    public KeyMapping(String name, IKeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
        this(name, context, type.m_84895_(keyCode), category);
    }
    public KeyMapping(String name, IKeyConflictContext context, InputConstants.Key key, String category) {
        this.name = name;
        this.category = category;
        this.defaultKey = key;
        this.key = key;
        this.keyConflictContext = context;
        ALL.add(this);
    }

    public static List<KeyMapping> all() { return ALL; }

    public boolean m_90857_() { return isDown && keyConflictContext.isActive(); }
    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
    public void m_7249_(boolean down) {
        // Counts a click when the key goes down here; in the game this only sets the state, and
        // the static click call counts clicks.
        if (down && !isDown) clickCount++;
        isDown = down;
    }
    public String m_90860_() { return name; }
    public String m_90858_() { return category; }
    public InputConstants.Key m_90861_() { return defaultKey; }
    public InputConstants.Key getKey() { return key; }
    public void m_90848_(InputConstants.Key key) { this.key = key; }
    public IKeyConflictContext getKeyConflictContext() { return keyConflictContext; }
    public void setKeyConflictContext(IKeyConflictContext c) { this.keyConflictContext = c; }

    @Override public int compareTo(KeyMapping o) {
        // Raw strings here; the game orders categories by a fixed list and names by translated
        // text.
        int c = category.compareTo(o.category);
        return c != 0 ? c : name.compareTo(o.name);
    }
}
