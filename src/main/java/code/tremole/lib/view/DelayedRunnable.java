/*
 * Sleeps the calling thread for delay milliseconds and then runs the task. An interruption, a
 * negative delay or an exception thrown by the task is printed to standard error and swallowed.
 */
package code.tremole.lib.view;

final class DelayedRunnable implements Runnable {

    DelayedRunnable(int delay, Runnable task) {
        super();
        this.delay = delay;
        this.task = task;
    }

    final int delay;
    final Runnable task;

    @Override
    public void run() {
        try {
            // This blocks the calling thread, so on the UI thread it would freeze the screen for
            // the whole delay.
            Thread.sleep(delay);
            task.run();
        } catch (Exception e) {
            System.err.println(e);
        }
    }
}
