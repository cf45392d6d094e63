package util.threads;

import android.os.Process;

/**
 * Runs the wrapped {@link Runnable} at the default thread priority. The priority argument is
 * not used.
 */
public final class PriorityRunnable implements Runnable {
  public final Runnable runnable;

  /**
   * Wraps {@code runnable}.
   *
   * @param runnable to run at the default priority
   */
  public PriorityRunnable(Runnable runnable, int priority) {
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    // Resets the running thread to the default priority before every run, whatever priority the
    // thread had before.
    Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
    runnable.run();
  }
}
