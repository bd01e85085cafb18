package aam.ecn.RetrofitUtil2

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * The pair every request goes through: toSimpleSingle runs the request on the io scheduler and
 * hands the result to the main thread; exceptionTransformers turns a failed request into an
 * error whose message can be shown. applySchedulers / handleResult / handleError are the same
 * pair under the names some callers use.
 */
object SingleTransformers {

    fun <T> toSimpleSingle(single: Single<T>): SingleSource<T> {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> exceptionTransformers(single: Single<T>): Single<T> {
        return single.onErrorResumeNext { e: Throwable ->
            Single.error(if (e is IOException) IOException("网络异常，请稍后重试", e) else e)
        }
    }

    fun <T> applySchedulers(single: Single<T>): SingleSource<T> = toSimpleSingle(single)

    fun <T> handleResult(single: Single<T>): SingleSource<T> = exceptionTransformers(single)

    fun <T> handleError(single: Single<T>): SingleSource<T> = exceptionTransformers(single)

    @JvmName("toSimpleSingleExt")
    fun <T> Single<T>.toSimpleSingle(): SingleSource<T> = toSimpleSingle(this)

    @JvmName("exceptionTransformersExt")
    fun <T> Single<T>.exceptionTransformers(): Single<T> = exceptionTransformers(this)
}
