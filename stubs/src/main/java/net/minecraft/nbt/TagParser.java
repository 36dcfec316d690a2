// Stand-in for the host class net.minecraft.nbt.TagParser (reads SNBT text).
package net.minecraft.nbt;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TagParser {
    private static final Pattern DOUBLE_NO_SUFFIX = Pattern.compile("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
    private static final Pattern DOUBLE = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?d", Pattern.CASE_INSENSITIVE);
    private static final Pattern FLOAT = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?f", Pattern.CASE_INSENSITIVE);
    private static final Pattern BYTE = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)b", Pattern.CASE_INSENSITIVE);
    private static final Pattern LONG = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)l", Pattern.CASE_INSENSITIVE);
    private static final Pattern SHORT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)s", Pattern.CASE_INSENSITIVE);
    private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
    private final StringReader reader;

    public TagParser(StringReader reader) { this.reader = reader; }

    /**
     * Every error here is one generic exception with plain English text, whereas the game's parser
     * uses a separate exception type with a translated message for each case.
     */
    public static CompoundTag parseTag(String text) throws CommandSyntaxException { return new TagParser(new StringReader(text)).readSingleStruct(); }
    public static CompoundTag m_129359_(String text) throws CommandSyntaxException { return parseTag(text); }

    private CommandSyntaxException error(String msg) { return new SimpleCommandExceptionType(new LiteralMessage(msg)).createWithContext(reader); }

    CompoundTag readSingleStruct() throws CommandSyntaxException {
        CompoundTag t = readStruct();
        reader.skipWhitespace();
        if (reader.canRead()) throw error("Unexpected trailing data");
        return t;
    }
    public CompoundTag readStruct() throws CommandSyntaxException {
        expect('{');
        CompoundTag t = new CompoundTag();
        reader.skipWhitespace();
        while (reader.canRead() && reader.peek() != '}') {
            int start = reader.getCursor();
            String key = readKey();
            if (key.isEmpty()) { reader.setCursor(start); throw error("Expected key"); }
            expect(':');
            t.put(key, readValue());
            if (!hasElementSeparator()) break;
            if (!reader.canRead()) throw error("Expected key");
        }
        expect('}');
        return t;
    }
    public CompoundTag m_129373_() throws CommandSyntaxException { return readStruct(); }
    public Tag readValue() throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) throw error("Expected value");
        char c = reader.peek();
        if (c == '{') return readStruct();
        if (c == '[') return readList();
        return readTypedValue();
    }
    public Tag m_129374_() throws CommandSyntaxException { return readValue(); }
    private String readKey() throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) throw error("Expected key");
        return reader.readString();
    }
    private Tag readTypedValue() throws CommandSyntaxException {
        reader.skipWhitespace();
        int start = reader.getCursor();
        if (StringReader.isQuotedStringStart(reader.peek())) return StringTag.valueOf(reader.readQuotedString());
        String s = reader.readUnquotedString();
        if (s.isEmpty()) { reader.setCursor(start); throw error("Expected value"); }
        return type(s);
    }
    private Tag type(String s) {
        try {
            if (FLOAT.matcher(s).matches()) return FloatTag.valueOf(Float.parseFloat(s.substring(0, s.length() - 1)));
            if (BYTE.matcher(s).matches()) return ByteTag.valueOf(Byte.parseByte(s.substring(0, s.length() - 1)));
            if (LONG.matcher(s).matches()) return LongTag.valueOf(Long.parseLong(s.substring(0, s.length() - 1)));
            if (SHORT.matcher(s).matches()) return ShortTag.valueOf(Short.parseShort(s.substring(0, s.length() - 1)));
            if (INT.matcher(s).matches()) return IntTag.valueOf(Integer.parseInt(s));
            if (DOUBLE.matcher(s).matches()) return DoubleTag.valueOf(Double.parseDouble(s.substring(0, s.length() - 1)));
            if (DOUBLE_NO_SUFFIX.matcher(s).matches()) return DoubleTag.valueOf(Double.parseDouble(s));
            if ("true".equalsIgnoreCase(s)) return ByteTag.ONE;
            if ("false".equalsIgnoreCase(s)) return ByteTag.ZERO;
        } catch (NumberFormatException ignored) {
        }
        return StringTag.valueOf(s);
    }
    private Tag readList() throws CommandSyntaxException {
        if (reader.canRead(3) && !StringReader.isQuotedStringStart(reader.peek(1)) && reader.peek(2) == ';') return readArray();
        expect('[');
        reader.skipWhitespace();
        ListTag l = new ListTag();
        while (reader.canRead() && reader.peek() != ']') {
            Tag v = readValue();
            try { l.add(v); } catch (UnsupportedOperationException e) { throw error("Can't insert " + v + " into list"); }
            if (!hasElementSeparator()) break;
        }
        expect(']');
        return l;
    }
    private Tag readArray() throws CommandSyntaxException {
        expect('[');
        char type = reader.read();
        reader.read();
        reader.skipWhitespace();
        List<Number> values = new ArrayList<>();
        while (reader.canRead() && reader.peek() != ']') {
            Tag v = readValue();
            // Any numeric element is accepted and narrowed by the switch below (for example
            // [B;300] gives the byte 44), whereas the game's parser rejects an element whose tag
            // type differs from the array's element type.
            if (!(v instanceof NumericTag n)) throw error("Invalid array element " + v);
            values.add(n.getAsNumber());
            if (!hasElementSeparator()) break;
        }
        expect(']');
        switch (type) {
            case 'B': { byte[] a = new byte[values.size()]; for (int i = 0; i < a.length; i++) a[i] = values.get(i).byteValue(); return new ByteArrayTag(a); }
            case 'I': { int[] a = new int[values.size()]; for (int i = 0; i < a.length; i++) a[i] = values.get(i).intValue(); return new IntArrayTag(a); }
            case 'L': { long[] a = new long[values.size()]; for (int i = 0; i < a.length; i++) a[i] = values.get(i).longValue(); return new LongArrayTag(a); }
            default: throw error("Invalid array type '" + type + "'");
        }
    }
    private boolean hasElementSeparator() {
        reader.skipWhitespace();
        if (reader.canRead() && reader.peek() == ',') { reader.skip(); reader.skipWhitespace(); return true; }
        return false;
    }
    private void expect(char c) throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead() || reader.peek() != c) throw error("Expected '" + c + "'");
        reader.skip();
    }
}
