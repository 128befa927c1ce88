/*
 * Shows save groups as a list of checkbox rows. A row is checked when its group id appears in a
 * second list of groups that already hold the item. Either list can be replaced on its own, and
 * each replacement redraws every row.
 */
package vn.tormerel.app.ui.save_to_group.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.models.ChooseSaveGroupInfo
import vn.tormerel.remote.request.save_place_location.SavedGroups

class SaveToGroupAdapter(private val callBack: OnChooseSaveGroup) :
    RecyclerView.Adapter<SaveToGroupViewHolder>() {
    private var saveGroupList = mutableListOf<ChooseSaveGroupInfo>()
    private var savedGroupList = mutableListOf<SavedGroups>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaveToGroupViewHolder {
        return SaveToGroupViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SaveToGroupViewHolder, position: Int) {
        val groupInfo = saveGroupList[position]
        // Recomputed on every bind, so a row's checkbox follows whatever the saved-group list
        // holds at the time.
        val isChoose = checkIsGroupContainPlaceOrLocation(groupInfo.groupId)
        holder.bind(
            groupInfo,
            callBack,
            isChoose,
            position == saveGroupList.size - 1
        )
    }

    override fun getItemCount() = saveGroupList.size

    fun setPlaceGroupData(saveGroups: List<ChooseSaveGroupInfo>) {
        saveGroupList.clear()
        saveGroupList.addAll(saveGroups)
        notifyDataSetChanged()
    }

    fun setGroupContainSavedPlace(savedGroups: List<SavedGroups>) {
        savedGroupList.clear()
        savedGroupList.addAll(savedGroups)
        notifyDataSetChanged()
    }

    /**
     * Case-sensitive match using Kotlin's nullable String.equals, so a null id counts as contained
     * only when some saved group's id is also null.
     */
    private fun checkIsGroupContainPlaceOrLocation(groupId: String?): Boolean {
        return savedGroupList.any {
            it.groupId.equals(groupId, false)
        }
    }

    interface OnChooseSaveGroup{
        fun onChoose(chooseGroupInfo: ChooseSaveGroupInfo, isChoose: Boolean)
    }
}
