/*
 * Maps a view to an iterator of its direct children, or null for non-groups.
 */
package app.view

import android.view.View
import android.view.ViewGroup

import androidx.core.view.iterator

object ViewChildrenMapper : (View) -> Iterator<View>? {
    override fun invoke(view: View): Iterator<View>? {
        return (view as? ViewGroup)?.iterator()
    }
}
