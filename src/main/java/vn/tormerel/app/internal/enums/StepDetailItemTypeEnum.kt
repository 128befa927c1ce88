/*
 * Numbers step detail items: 0 for a direction point, 1 for a step.
 */
package vn.tormerel.app.internal.enums

enum class StepDetailItemTypeEnum(val value: Int) {
    DIRECTION_POINT(0),
    STEP(1)
}
