/*
 * Builds MFPOIOptions for map POIs. User POIs are built from UserPOIDrawInfo and are styled either
 * by a POI type or by an icon resource. Road-node POIs are built for road editing. Both road-node
 * builders centre the icon with anchor (0.5, 0.5), use zIndex 102 and attach a model as userData
 * so the model travels with the POI.
 */
package vn.tormerel.app.utils

import android.content.Context
import androidx.core.content.ContextCompat
import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.RoadNodeType
import vn.tormerel.app.models.AddRoadNodeModel
import vn.tormerel.app.models.RoadNodeModel
import vn.tormerel.app.models.UserPOIDrawInfo
import vn.tormerel.map.annotations.MFBitmapDescriptorFactory
import vn.tormerel.map.annotations.MFPOIOptions
import vn.tormerel.types.MFLocationCoordinate

object Map4DUserPOIUtils {
    /**
     * Create MFPOIOptions
     * @param context
     * @param userPOIDrawInfo info for drawing the user POI
     * @return MFPOIOptions
     */
    fun createUserPOIOptionsWithType(
        context: Context,
        userPOIDrawInfo: UserPOIDrawInfo,
    ): MFPOIOptions {
        // This differs from createUserPOIOptions only in setting type instead of an icon.
        // titleColorResId is resolved through ContextCompat.getColor, so it must name a colour
        // resource.
        return MFPOIOptions()
            .title(userPOIDrawInfo.title)
            .subtitle(userPOIDrawInfo.subTitle)
            .position(userPOIDrawInfo.position)
            .titleColor(ContextCompat.getColor(context, userPOIDrawInfo.titleColorResId))
            .type(userPOIDrawInfo.type)
            .zIndex(userPOIDrawInfo.zIndex)

    }

    /**
     * Create MFPOIOptions
     * @param context
     * @param userPOIDrawInfo info for drawing the user POI
     * @return MFPOIOptions
     */
    fun createUserPOIOptions(
        context: Context,
        userPOIDrawInfo: UserPOIDrawInfo,
    ): MFPOIOptions {
        // Same fields as createUserPOIOptionsWithType, except that the look comes from the
        // iconResId drawable instead of a POI type.
        return MFPOIOptions()
            .title(userPOIDrawInfo.title)
            .subtitle(userPOIDrawInfo.subTitle)
            .position(userPOIDrawInfo.position)
            .titleColor(ContextCompat.getColor(context, userPOIDrawInfo.titleColorResId))
            .icon(MFBitmapDescriptorFactory.fromResource(userPOIDrawInfo.iconResId))
            .zIndex(userPOIDrawInfo.zIndex)

    }

    /**
     * Create road node POI
     * @param roadNodeModel
     * @return MFPOIOptions
     */
    fun createRoadNodePOIOptions(roadNodeModel: RoadNodeModel): MFPOIOptions {
        // ROAD_NODE gets the edit icon and EDITING_NODE gets the target icon. Any other type falls
        // back to the add icon, which is the same icon createAddRoadNodePOIOptions uses.
        val iconResId = when (roadNodeModel.type) {
            RoadNodeType.ROAD_NODE -> R.drawable.ic_edit_road_node
            RoadNodeType.EDITING_NODE -> R.drawable.ic_add_road_node_target
            else -> R.drawable.ic_add_road_node
        }
        val icon = MFBitmapDescriptorFactory.fromResource(iconResId)
        // userData is set to roadNodeModel.copy() rather than the instance that was passed in.
        return MFPOIOptions()
            .position(roadNodeModel.location)
            .icon(icon)
            .anchor(0.5f, 0.5f)
            .zIndex(102f)
            .userData(roadNodeModel.copy())
    }

    /**
     * Create add-road node POI
     * @param nodeLocation location of the node
     * @return MFPOIOptions
     */
    fun createAddRoadNodePOIOptions(
        nodeLocation: MFLocationCoordinate,
        userData: AddRoadNodeModel
    ): MFPOIOptions {
        // Unlike createRoadNodePOIOptions, the given userData is attached exactly as passed.
        val icon = MFBitmapDescriptorFactory.fromResource(R.drawable.ic_add_road_node)
        return MFPOIOptions()
            .position(nodeLocation)
            .icon(icon)
            .anchor(0.5f, 0.5f)
            .zIndex(102f)
            .userData(userData)
    }
}
