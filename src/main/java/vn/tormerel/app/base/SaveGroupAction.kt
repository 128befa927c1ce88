/*
 * Callbacks for sharing, deleting or editing a save group by nullable id.
 */
package vn.tormerel.app.base

interface SaveGroupAction {
    fun onShareSaveGroup(placeGroupId: String?)
    fun onDeleteSaveGroup(placeGroupId: String?)
    fun onEditSuccessSaveGroup(placeGroupId: String?)
}
