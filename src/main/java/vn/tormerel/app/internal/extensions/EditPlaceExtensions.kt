/*
 * Collects the non-null url of each photo, in list order, into a new list of strings.
 */
package vn.tormerel.app.internal.extensions

import vn.tormerel.remote.response.place.common.Photo

internal fun List<Photo>.convertOriginPhotoToListUrl(): List<String> {
    val listPhoto = mutableListOf<String>()
    for (photo in this) {
        val url = photo.url ?: continue
        listPhoto.add(url)
    }
    return listPhoto
}
