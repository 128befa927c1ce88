// Stand-in for androidx.paging:paging-rxjava3 (not served here): the paged data of a Pager as an
// RxJava 3 Flowable, and the Flowable form of cachedIn.
package androidx.paging.rxjava3

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.asFlowable

val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = flow.conflate().asFlowable()

/** Keeps the loaded pages in [scope], so a new subscriber gets them without loading again. */
fun <T : Any> Flowable<PagingData<T>>.cachedIn(scope: CoroutineScope): Flowable<PagingData<T>> =
    asFlow().cachedIn(scope).asFlowable()

object PagingRx {
    @JvmStatic
    fun <Key : Any, Value : Any> getFlowable(pager: Pager<Key, Value>): Flowable<PagingData<Value>> =
        pager.flowable
}
