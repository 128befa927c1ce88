/*
 * Pairs a status of SUCCESS, ERROR or LOADING with optional data and throwable; the factories set
 * throwable only for error, which can still carry data.
 */
package vn.tormerel.repository.base

data class Resource<T>(val status: Status, val data: T?, val throwable: Throwable?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object{
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(throwable: Throwable?, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, throwable)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
