// Stand-in for the host class net.minecraft.util.thread.ReentrantBlockableEventLoop.
package net.minecraft.util.thread;

import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public abstract class ReentrantBlockableEventLoop<R extends Runnable> implements Executor {
    private final String name;
    private final Queue<R> pendingRunnables = new ConcurrentLinkedQueue<>();
    private int reentrantCount;

    protected ReentrantBlockableEventLoop(String name) { this.name = name; }

    public String name() { return name; }
    @SuppressWarnings("unchecked")
    protected R wrapRunnable(Runnable r) { return (R) r; }
    protected R m_6681_(Runnable r) { return wrapRunnable(r); }
    protected boolean shouldRun(R task) { return true; }
    protected boolean m_6362_(R task) { return shouldRun(task); }
    /**
     * Returns whatever thread calls it, and shouldRun always accepts, so execute runs a task
     * inline unless another task is running; in the game these are bound to the loop's own thread
     * and rules.
     */
    protected Thread getRunningThread() { return Thread.currentThread(); }
    protected Thread m_6304_() { return getRunningThread(); }
    public boolean isSameThread() { return Thread.currentThread() == getRunningThread(); }
    public boolean m_18695_() { return isSameThread(); }
    public boolean scheduleExecutables() { return reentrantCount != 0 || !isSameThread(); }
    public boolean m_5660_() { return scheduleExecutables(); }
    public int getPendingTasksCount() { return pendingRunnables.size(); }
    public void tell(R task) { pendingRunnables.add(task); }
    public void m_6937_(R task) { tell(task); }
    @Override public void execute(Runnable r) {
        if (scheduleExecutables()) tell(wrapRunnable(r)); else r.run();
    }
    public CompletableFuture<Void> submit(Runnable r) { return CompletableFuture.runAsync(r, this); }
    public <V> CompletableFuture<V> submit(Supplier<V> s) { return CompletableFuture.supplyAsync(s, this); }
    public void executeIfPossible(Runnable r) { execute(r); }
    public boolean pollTask() {
        R task = pendingRunnables.peek();
        if (task == null || !shouldRun(task)) return false;
        pendingRunnables.remove();
        doRunTask(task);
        return true;
    }
    public boolean m_7245_() { return pollTask(); }
    public void runAllTasks() { while (pollTask()) {} }
    public void m_18699_() { runAllTasks(); }
    protected void doRunTask(R task) {
        reentrantCount++;
        try { task.run(); } finally { reentrantCount--; }
    }
    protected void m_6367_(R task) { doRunTask(task); }
}
