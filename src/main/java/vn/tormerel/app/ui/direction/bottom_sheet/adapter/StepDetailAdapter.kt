/*
 * Shows a mixed list of direction points and route steps in one RecyclerView. Each entry's runtime
 * type decides both its view type and its holder. getItemViewType tags DirectionPoint entries,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the entry back to bind
 * it. Replacing the list through updateAdapterData redraws every row.
 */
package vn.tormerel.app.ui.direction.bottom_sheet.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.internal.enums.StepDetailItemTypeEnum
import vn.tormerel.app.models.DirectionPoint
import vn.tormerel.services.direction.MFRoute

/**
 * Adapter hiển thị danh sách điểm và step của chỉ đường
 */
class StepDetailAdapter(private var stepDetailList : List<Any?>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Any view type other than DIRECTION_POINT gets a step holder, so unknown types fall back to
     * step rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  if(viewType == StepDetailItemTypeEnum.DIRECTION_POINT.value)
            RouterDirectionPointViewHolder.from(parent)
        else
            RouterStepViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return stepDetailList.count()
    }

    // -------------------------- Phân loại dòng để load ra layout tương ứng ------------------
    override fun getItemViewType(position: Int): Int {
        // Every entry that is not a DirectionPoint, including null, is tagged as STEP.
        // onBindViewHolder later casts it to MFRoute.Step.
        return if(stepDetailList[position] is DirectionPoint)
            StepDetailItemTypeEnum.DIRECTION_POINT.value
        else
            StepDetailItemTypeEnum.STEP.value
    }

    /**
     * Cập nhật dữ liệu và làm mới toàn bộ danh sách
     */
    fun updateAdapterData(step : List<Any?>){
        stepDetailList = step
        // Without a diff, the whole list is rebound after each update.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = stepDetailList[position]
        if(holder is RouterDirectionPointViewHolder)
            // The flag is true for every point except the first row. This hides the divider under
            // every point row after position 0.
            holder.bind(item as DirectionPoint, position != 0)
        else if(holder is RouterStepViewHolder)
            holder.bind(item as  MFRoute.Step)
    }
}
