/*
 * Runs one network call and reports its progress as Resource values on a ReplaySubject. build()
 * emits LOADING, runs the Single from createCall() on the io scheduler and delivers SUCCESS or
 * ERROR on the Android main thread. Subclasses supply createCall() and may hook the two callbacks,
 * and the subscription joins the CompositeDisposable given to the constructor.
 */
package vn.tormerel.repository.base

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.repository.base.extensions.error
import vn.tormerel.repository.base.extensions.loading
import vn.tormerel.repository.base.extensions.success

abstract class NetworkDataFetching<ResultType : Any>(
    private val compositeDisposable: CompositeDisposable
) {

    fun build(): ReplaySubject<Resource<ResultType>> {
        // A ReplaySubject lets a subscriber that attaches late still see LOADING and the outcome.
        val result = ReplaySubject.create<Resource<ResultType>>()
        result.loading()
        try {
            createCall().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    result.success(it)
                    // processCallResult runs only after the success value has been emitted.
                    processCallResult(it)
                }, {
                    onFetchFailed(it)
                    result.error(it)
                })
                .addTo(compositeDisposable)
        } catch (e: Exception) {
            // Exceptions thrown while creating the call or subscribing take the same ERROR path as
            // a failed Single.
            onFetchFailed(e)
            result.error(e)
        }
        return result
    }

    /**
     * This is called to create the API call.
     */
    protected abstract fun createCall(): Single<ResultType>

    /**
     * This is called when an API call fail.
     */
    protected open fun onFetchFailed(throwable: Throwable) {
    }

    /**
     * This is called when got data from API.
     */
    protected open fun processCallResult(response: ResultType) {
    }

}
