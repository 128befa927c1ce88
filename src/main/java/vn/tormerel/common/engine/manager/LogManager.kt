package vn.tormerel.common.engine.manager

import android.util.Log

object LogManager {
    private const val DEFAULT_TAG = "LogManager"

    /**
     * A null tag, as a class without a simple name gives, is logged under DEFAULT_TAG.
     */
    fun logInfo(tag: String?, message: String) {
        Log.i(tag ?: DEFAULT_TAG, message)
    }
}
