/*
 * Lazily yields the view itself, then every descendant when it is a view group.
 */
package app.view

import android.view.View
import android.view.ViewGroup

import androidx.core.view.descendants

fun View.ChildViewWalker() = sequence {
    yield(this@ChildViewWalker)

    if (this@ChildViewWalker is ViewGroup) {
        yieldAll(this@ChildViewWalker.descendants)
    }
}
