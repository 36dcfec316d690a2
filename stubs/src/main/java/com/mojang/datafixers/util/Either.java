// Stand-in for the host class com.mojang.datafixers.util.Either.
package com.mojang.datafixers.util;

public class Either<T, U> {
}
