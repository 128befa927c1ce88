@file:JvmName("RoadNodeModelKt")

package vn.tormerel.app.models

/**
 * Returns false for a null other, since location is never null.
 */
fun RoadNodeModel.isValueEquals(other: RoadNodeModel?): Boolean {
    return location == other?.location && type == other?.type
}

/**
 * Two-argument form of [RoadNodeModel.isValueEquals] (its own JVM name: the extension compiles to
 * the same signature).
 */
@JvmName("isValueEqualsOf")
fun isValueEquals(node: RoadNodeModel, other: RoadNodeModel?): Boolean = node.isValueEquals(other)
