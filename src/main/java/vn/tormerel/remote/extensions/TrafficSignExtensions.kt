/*
 * Converts traffic signs between three forms: EditingTrafficSign for editing, TrafficSign from
 * responses, and EditTrafficSign for requests. It also checks that edited property values are
 * filled in. Going to the editing form, every property starts with null number and time values.
 * Going back to TrafficSign, each property keeps only its type and unit. EditTrafficSign receives
 * the same property list object, so values entered in the editing form go with it.
 */
package vn.tormerel.remote.extensions

import vn.tormerel.app.models.EditingTrafficSign
import vn.tormerel.remote.internal.enum_.TrafficSignPropertyType
import vn.tormerel.remote.request.add_traffic.EditTrafficSign
import vn.tormerel.remote.request.add_traffic.EditTrafficSignProperty
import vn.tormerel.remote.request.add_traffic.TrafficSignTimeValue
import vn.tormerel.remote.response.traffic_signs.TrafficSign
import vn.tormerel.remote.response.traffic_signs.TrafficSignProperty

fun EditingTrafficSign.toTrafficSign(): TrafficSign {
    return TrafficSign(
        id = id,
        name = name,
        iconName = iconName,
        signCode = signCode,
        signGroup = signGroup,
        properties = properties?.map { it.toTrafficSignProperty() }
    )
}

/**
 * numberValue and timeValue are dropped here, so only typeOfInfo and unit survive.
 */
fun EditTrafficSignProperty.toTrafficSignProperty(): TrafficSignProperty {
    return TrafficSignProperty(
        typeOfInfo = typeOfInfo,
        unit = unit
    )
}

fun List<EditingTrafficSign>.toTrafficSigns(): List<TrafficSign> =
    map { sign -> sign.toTrafficSign() }

/**
 * Because both values start as null, a fresh Number or Time property fails isPropertiesValid until
 * a value is set.
 */
fun TrafficSignProperty.toEditTrafficSignProperty(): EditTrafficSignProperty {
    return EditTrafficSignProperty(
        typeOfInfo = typeOfInfo,
        unit = unit,
        numberValue = null,
        timeValue = null
    )
}

fun TrafficSign.toEditingTrafficSign(): EditingTrafficSign {
    return EditingTrafficSign(
        id = id,
        name = name,
        iconName = iconName,
        signCode = signCode,
        signGroup = signGroup,
        properties = properties?.map { it.toEditTrafficSignProperty() }
    )
}

fun List<TrafficSign>.toEditingTrafficSigns(): List<EditingTrafficSign> =
    map { sign -> sign.toEditingTrafficSign() }

fun EditingTrafficSign.toEditTrafficSign(): EditTrafficSign {
    return EditTrafficSign(
        id = id,
        properties = properties
    )
}

fun List<EditingTrafficSign>.toEditTrafficSigns(): List<EditTrafficSign> =
    map { sign -> sign.toEditTrafficSign() }

/**
 * A Number property needs numberValue, and a Time property needs a time value whose start and end
 * are both non-blank. Any other type passes. A null or empty property list yields true, because
 * all on an empty list is true.
 */
fun EditingTrafficSign.isPropertiesValid(): Boolean {
    this.properties.orEmpty().all { property ->
        when (property.typeOfInfo) {
            TrafficSignPropertyType.Number.type -> {
                property.numberValue != null
            }
            TrafficSignPropertyType.Time.type -> {
                property.timeValue != null && property.timeValue?.isValueValid() == true
            }
            else -> true
        }
    }.let { isPropertiesValidList ->
        return isPropertiesValidList
    }
}

/**
 * Whitespace-only counts as blank, so a startTime of "  " fails.
 */
fun TrafficSignTimeValue.isValueValid(): Boolean {
    return !startTime.isNullOrBlank() && !endTime.isNullOrBlank()
}

/**
 * Returns false at the first sign that fails; an empty list returns true.
 */
fun List<EditingTrafficSign>.isValid(): Boolean {
    this.forEach {
        if(!it.isPropertiesValid()) {
            return false
        }
    }
    return true
}
