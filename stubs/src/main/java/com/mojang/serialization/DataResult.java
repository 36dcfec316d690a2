// Stand-in for the host class com.mojang.serialization.DataResult.
package com.mojang.serialization;

public class DataResult<T> {
}
