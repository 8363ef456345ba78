/*
 * Feeds a list of solar panel counts to a spinner, one text row per count. The closed view and the
 * drop-down rows come from one builder, so they look the same.
 */
package com.seldavan.enecoapp.consumption.solarsimulation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.solarpanels

import java.util.Locale

class SolarPanelAdapter(context: Context, resource: Int, private val pickerItems: List<Int>) : ArrayAdapter<Int>(context, resource, pickerItems) {
    /**
     * Inflates a new row on every call and ignores convertView, so rows are never reused.
     */
    private fun createView(position: Int, convertView: View?, parent: ViewGroup): View {
        return parent.inflate(R.layout.view_solarpanelspinneritem, attachToRoot = false).also {
            // A count of 12 shows as 12, a space, then the localized panels label lowercased with
            // the device's default locale.
            it.findViewById<TextView>(R.id.pickerText).text = "${pickerItems[position]} ${L.solarinsight.solarpanels().lowercase(Locale.getDefault())}"
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = createView(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = createView(position, convertView, parent)
}
