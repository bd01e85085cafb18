/*
 * Runs an action over and over on the main thread at a fixed period. start replaces any earlier
 * schedule, and stop cancels it.
 */
package lib.common.util

import android.os.Handler
import android.os.Looper

/** Runs an action every period on the main thread until stopped. */
class PollTimer {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun start(periodMillis: Long, action: () -> Unit) {
        stop()
        val r = object : Runnable {
            override fun run() {
                action()
                // Reposts only while this runnable is still the current task, so a stop or restart
                // called from inside the action ends this chain.
                if (task === this) handler.postDelayed(this, periodMillis)
            }
        }
        task = r
        handler.postDelayed(r, periodMillis)
    }

    fun stop() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
