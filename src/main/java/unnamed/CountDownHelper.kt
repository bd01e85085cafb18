package unnamed

import android.os.Handler
import android.os.Looper

/** One-shot timer on the main thread: the action runs when the time is up (with 0 ms left). */
class CountDownHelper {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun countdown(millis: Long, onFinish: (Long) -> Unit) {
        cancel()
        val r = Runnable {
            task = null
            onFinish(0L)
        }
        task = r
        handler.postDelayed(r, millis)
    }

    fun delay(millis: Long, onFinish: (Long) -> Unit) = countdown(millis, onFinish)

    fun cancel() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
