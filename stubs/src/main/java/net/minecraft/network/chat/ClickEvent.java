// Stand-in for the host class net.minecraft.network.chat.ClickEvent.
package net.minecraft.network.chat;

import java.util.Objects;

public class ClickEvent {
    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) { this.action = action; this.value = value; }

    public Action getAction() { return action; }
    public Action m_130622_() { return getAction(); }
    public String getValue() { return value; }
    public String m_130623_() { return getValue(); }
    @Override public boolean equals(Object o) { return o instanceof ClickEvent c && c.action == action && Objects.equals(c.value, value); }
    @Override public int hashCode() { return Objects.hash(action, value); }
    @Override public String toString() { return "ClickEvent{action=" + action + ", value='" + value + "'}"; }

    public enum Action {
        OPEN_URL("open_url", true), OPEN_FILE("open_file", false), RUN_COMMAND("run_command", true),
        SUGGEST_COMMAND("suggest_command", true), CHANGE_PAGE("change_page", true), COPY_TO_CLIPBOARD("copy_to_clipboard", true);
        private final String name;
        private final boolean allowFromServer;
        Action(String name, boolean allow) { this.name = name; this.allowFromServer = allow; }
        public boolean isAllowedFromServer() { return allowFromServer; }
        public String getName() { return name; }
        public static Action getByName(String n) { for (Action a : values()) if (a.name.equals(n)) return a; return null; }
    }
}
