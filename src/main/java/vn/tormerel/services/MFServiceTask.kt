/*
 * Declares a single abort operation offered by a task handle.
 */
package vn.tormerel.services

interface MFServiceTask {
    fun abort()
}
