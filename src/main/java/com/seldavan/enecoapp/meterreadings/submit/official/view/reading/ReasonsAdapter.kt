/*
 * Feeds a reason spinner in which position 0 holds a hint string and the following positions hold
 * each Reason's title in list order. Adapter positions are therefore reason indices plus one,
 * which getSelectedIndex applies and isEnabled relies on.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view.reading

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reason

class ReasonsAdapter(context: Context,
                     hintTextResource: Int,
                     private val reasons: List<Reason>) : ArrayAdapter<String>(context, R.layout.reason_spinner_item, R.id.label) {

    init {
        add(context.getString(hintTextResource))

        for (reason in reasons) {
            add(reason.title)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)

        val textView = view.findViewById<TextView>(R.id.label)

        // Only the hint row uses the hint colour; every reason row uses the primary text colour.
        if (position == 0) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.hint_text_color))
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
        }

        return view
    }

    fun getSelectedIndex(reason: Reason): Int {
        // The second reason in the list maps to position 2, and a reason not in the list gives -1
        // + 1 = 0, the hint row.
        return reasons.indexOf(reason) + 1
    }

    override fun isEnabled(position: Int): Boolean {
        // Makes the hint row unselectable in the drop-down.
        return position > 0
    }
}
