// Stand-in for the host class com.mojang.brigadier.Message.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
