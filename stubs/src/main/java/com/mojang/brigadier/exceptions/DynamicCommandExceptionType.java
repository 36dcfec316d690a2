// Stand-in for the host class com.mojang.brigadier.exceptions.DynamicCommandExceptionType.
package com.mojang.brigadier.exceptions;

import java.util.function.Function;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;

public class DynamicCommandExceptionType implements CommandExceptionType {
    private final Function<Object, Message> function;

    public DynamicCommandExceptionType(Function<Object, Message> function) {
        this.function = function;
    }

    public CommandSyntaxException create(Object arg) {
        return new CommandSyntaxException(this, function.apply(arg));
    }

    public CommandSyntaxException createWithContext(StringReader reader, Object arg) {
        return new CommandSyntaxException(this, function.apply(arg), reader.getString(), reader.getCursor());
    }
}
