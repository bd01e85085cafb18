package aam.ecn.retry

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * Retry function for Single.retryWhen: a failed request is tried again up to [maxRetries] times,
 * [delayMillis] apart; after that the last error goes through.
 */
class RetryHandler @JvmOverloads constructor(
    private val maxRetries: Int = 3,
    private val delayMillis: Long = 1000
) : Function<Flowable<Throwable>, Publisher<*>> {

    private var retryCount = 0

    override fun apply(errors: Flowable<Throwable>): Publisher<*> {
        return errors.flatMap { e ->
            if (++retryCount <= maxRetries) {
                Flowable.timer(delayMillis, TimeUnit.MILLISECONDS)
            } else {
                Flowable.error<Long>(e)
            }
        }
    }
}
