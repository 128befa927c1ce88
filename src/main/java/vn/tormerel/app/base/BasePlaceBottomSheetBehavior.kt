/*
 * Extends the Material bottom sheet behavior so that each registered callback is wrapped in a
 * forwarding callback, which is stored against the original. from() returns this behavior for a
 * CoordinatorLayout child. It throws IllegalArgumentException when the view is not such a child,
 * or when its behavior is of another type.
 */
package vn.tormerel.app.base

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BasePlaceBottomSheetBehavior<V : View> : BottomSheetBehavior<V>{
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): BasePlaceBottomSheetBehavior<View> {
            val params = view.layoutParams
            require(params is CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }
            val behavior = (params as CoordinatorLayout.LayoutParams).behavior
            require(behavior is BasePlaceBottomSheetBehavior) { "The view is not associated with BottomSheetBehavior" }
            return behavior as BasePlaceBottomSheetBehavior<View>
        }
    }

    /**
     * Maps each caller's callback to the wrapper that is actually registered with the superclass.
     */
    private val wrappers = HashMap<BottomSheetCallback, BottomSheetCallback>()

    /**
     * getOrPut means that adding the same callback again passes its existing wrapper to super
     * instead of creating a new one.
     */
    override fun addBottomSheetCallback(callback: BottomSheetCallback) {
        super.addBottomSheetCallback(wrappers.getOrPut(callback) { object : BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                callback.onStateChanged(bottomSheet, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                callback.onSlide(bottomSheet, slideOffset)
            }

        } })
    }

    override fun removeBottomSheetCallback(callback: BottomSheetCallback) {
        // Removes the wrapper that was registered and drops the map entry; a callback with no
        // entry is passed to super unchanged.
        super.removeBottomSheetCallback(wrappers.remove(callback) ?: callback)
    }
}
