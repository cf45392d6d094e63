package app.scheduler

import app.work.TaskHandler
import app.work2.Task
import app.work2.TaskListener

class TaskScheduler @JvmOverloads constructor(private val handler: TaskHandler, private val dispatcher: TaskListener,
    // 90 minutes
    private val delayMillis: Long = 5400000
) {
    private val lock = Any()
    private val pending = LinkedHashMap<Task, Runnable>()


    /**
     * Removes the task under the lock, then cancels its delayed runnable outside the lock; a task
     * not pending, or already removed, cancels nothing.
     */
    fun cancel(task: Task) {
        val runnable = synchronized(lock) {
            pending.remove(task)
        }
        if (runnable != null) {
            handler.cancel(runnable)
        }
    }

    fun schedule(task: Task) {
        val r = Runnable { dispatch(task) }
        synchronized(lock) {
            pending[task] = r
        }
        handler.postDelayed(delayMillis, r)
    }

    private fun dispatch(task: Task) {
        dispatcher.report(task, 3)
    }
}
