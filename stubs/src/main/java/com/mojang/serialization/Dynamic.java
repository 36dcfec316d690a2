// Stand-in for the host class com.mojang.serialization.Dynamic.
package com.mojang.serialization;

public class Dynamic<T> {
}
