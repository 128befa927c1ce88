package vn.tormerel.common.engine.common

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The upstream work runs on the io scheduler and the subscriber is called on the Android main
 * thread, as NetworkDataFetching does for API calls.
 */
fun <T : Any> Observable<T>.observerOnSubscribeOn(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Flowable<T>.observerOnSubscribeOn(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
