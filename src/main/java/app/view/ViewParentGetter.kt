/*
 * Exposes the unbound getParent reference for use as a function value.
 */
package app.view

import android.view.ViewParent

object ViewParentGetter {
    val PARENT_GETTER = ViewParent::getParent
}
