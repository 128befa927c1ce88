/*
 * Shorthands that push a Resource onto a subject: error and loading carry no data, and success
 * carries the given value.
 */
package vn.tormerel.repository.base.extensions

import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.repository.base.Resource

fun <T> ReplaySubject<Resource<T>>.error(e: Throwable) {
    onNext(Resource.error(e, null))
}

fun <T> ReplaySubject<Resource<T>>.success(t: T) {
    onNext(Resource.success(t))
}

fun <T> ReplaySubject<Resource<T>>.loading() {
    onNext(Resource.loading(null))
}
