package vn.tormerel.app.ui.home.adapter.search_place

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the adapter position of the item the [snapHelper] snaps to, each time it changes: while
 * scrolling ([NOTIFY_ON_SCROLL]) or when the scroll comes to rest ([NOTIFY_ON_SCROLL_STATE_IDLE]).
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Int,
    private val onSnapPositionChange: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    private var snapPosition = RecyclerView.NO_POSITION

    val snapShotPosition: Int
        get() = snapPosition

    fun setSnapShotPosition(position: Int) {
        snapPosition = position
    }

    /** The next snap is reported even if it lands on the same position. */
    fun resetSnapPosition() {
        snapPosition = RecyclerView.NO_POSITION
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == NOTIFY_ON_SCROLL) {
            notifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPositionChange(recyclerView)
        }
    }

    private fun notifySnapPositionChange(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != snapPosition) {
            snapPosition = position
            onSnapPositionChange(position)
        }
    }

    companion object {
        const val NOTIFY_ON_SCROLL = 0
        const val NOTIFY_ON_SCROLL_STATE_IDLE = 1
    }
}
