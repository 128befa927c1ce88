/*
 * Extension shorthands that set a View's visibility. inVisible keeps the view's layout space and
 * gone releases it.
 */
package vn.tormerel.app.utils

import android.view.View

fun View.visible(){
    this.visibility = View.VISIBLE
}
fun View.inVisible(){
    this.visibility = View.INVISIBLE
}
fun View.gone(){
    this.visibility = View.GONE
}
