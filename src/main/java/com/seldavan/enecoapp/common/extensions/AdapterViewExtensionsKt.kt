/*
 * Lets a lambda stand in for AdapterView.OnItemSelectedListener: doOnItemSelected installs a
 * listener that forwards each selection's four arguments unchanged and ignores the
 * nothing-selected callback. It replaces any listener already set on the view.
 */
package com.seldavan.enecoapp.common.extensions

import android.view.View
import android.widget.AdapterView

inline fun AdapterView<*>.doOnItemSelected(crossinline itemSelected: (AdapterView<*>?, View?, Int, Long) -> Unit)
{
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener
    {
        override fun onNothingSelected(parent: AdapterView<*>?)
        {
            // nothing so far
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
        {
            itemSelected(
                parent,
                view,
                position,
                id

            )
        }
    }
}
