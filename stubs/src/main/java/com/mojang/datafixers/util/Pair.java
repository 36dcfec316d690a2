// Stand-in for the host class com.mojang.datafixers.util.Pair.
package com.mojang.datafixers.util;

public class Pair<T, U> {
}
