// Stand-in host: the console as the player's screen. No language files ship, so a text with no translation shows its key with its arguments, as chat carries them.
package standin;

import java.util.Optional;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;

public final class ConsoleText {
    private ConsoleText() { }

    /** E.g. commands.stormward.radiance.query.radiant[Player, order.edgedancer, ideal.other[4]]. */
    public static String of(Component c) {
        StringBuilder b = new StringBuilder();
        append(b, c);
        return b.toString();
    }

    private static void append(StringBuilder b, Component c) {
        c.getContents().visit(text -> {
            b.append(text);
            return Optional.empty();
        });
        if (c.getContents() instanceof TranslatableContents t && t.getArgs().length > 0) {
            b.append('[');
            for (int i = 0; i < t.getArgs().length; i++) {
                if (i > 0) b.append(", ");
                if (t.getArgs()[i] instanceof Component arg) append(b, arg);
                else b.append(t.getArgs()[i]);
            }
            b.append(']');
        }
        for (Component sibling : c.getSiblings()) append(b, sibling);
        // A console can't be clicked: what a click would copy is shown with the text.
        ClickEvent click = c.getStyle().getClickEvent();
        if (click != null && click.getAction() == ClickEvent.Action.COPY_TO_CLIPBOARD) b.append(" (copies: ").append(click.getValue()).append(')');
    }

    /** Prints what the server shows the player, e.g. "[chat] ..." or "[action bar] ...". */
    public static void show(String where, Component c) {
        System.out.println("[" + where + "] " + of(c));
    }
}
