// Stand-in for the host class net.minecraft.util.thread.ReentrantBlockableEventLoop.
package net.minecraft.util.thread;

public class ReentrantBlockableEventLoop<T> {
}
