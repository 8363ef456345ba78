/*
 * Spinner adapter over a fixed array that shows each entry as the text from the format function,
 * with separate layouts and text ids for the closed spinner and the drop-down list; both paths go
 * through one view builder.
 */
package com.seldavan.enecoapp.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate

class CustomSpinnerAdapter<T>(
    context: Context,
    private val itemLayout: Int,
    private val dropDownLayout: Int,
    private val values: Array<T>,
    private val itemTextId: Int = R.id.text,
    private val dropDownTextId: Int = R.id.text,
    private val format: (T) -> String = { it.toString() },
) : ArrayAdapter<T>(context, itemLayout, values) {

    // Inflates a fresh view on each call, ignoring convertView, and throws if the layout lacks a
    // TextView with textId.
    private fun buildView(parentView: ViewGroup, layout: Int, textId: Int, position: Int): View {
        val view = parentView.inflate(layout, false)
        view.findViewById<TextView>(textId)!!.text = format(getItem(position))
        return view
    }

    override fun getCount(): Int = values.size

    override fun getItem(position: Int): T = values[position]

    // Item ids are just positions, so index 2 gives id 2.
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        buildView(parent, itemLayout, itemTextId, position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        buildView(parent, dropDownLayout, dropDownTextId, position)
}
