/*
 * A Matisse picker filter for PNG and JPEG images that rejects any image last modified more than
 * LIMIT_PICTURE_TAKE_TIME (300) seconds ago. It reads the item's date_modified column and compares
 * it with the current epoch seconds. A stale image gets a dialog IncapableCause, and null allows
 * selection.
 */
package vn.tormerel.app.utils.filter

import android.content.Context
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import vn.tormerel.app.R

const val LIMIT_PICTURE_TAKE_TIME = 5 * 60 //5 minutes


class ImagePickerDateTimeFilter : Filter() {
    override fun constraintTypes(): MutableSet<MimeType> {
        return mutableSetOf(MimeType.PNG, MimeType.JPEG)
    }

    override fun filter(context: Context?, item: Item?): IncapableCause? {
        if (item == null) return null
        val cursor = context?.contentResolver?.query(item.contentUri, arrayOf("date_modified"), null, null, null)
        cursor?.moveToFirst()
        val res = cursor?.let {
            if (cursor.isNull(0)) null else cursor.getString(0)
        } ?: "0"
        cursor?.close()
        val dateModified = res.toInt()

        // For example, an image modified 200 seconds ago passes, while one modified 400 seconds
        // ago exceeds 300 and is rejected.
        return if (System.currentTimeMillis() / 1000 - dateModified <= LIMIT_PICTURE_TAKE_TIME) {
            null
        } else {
            IncapableCause(IncapableCause.DIALOG,
                    context?.getString(R.string.picture_was_take_too_longer_than_limit_time)
            )
        }
    }
}
