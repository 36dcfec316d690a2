// Stand-in for the host class com.mojang.brigadier.builder.RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

public class RequiredArgumentBuilder<T, U> {
}
