// Stand-in for the host class com.mojang.brigadier.StringReader.
package com.mojang.brigadier;

public class StringReader {
}
