/*
 * Adapts the suffix strings for a spinner. It builds a fresh row for each position, for both the
 * closed spinner and its drop-down list. Each row shows its suffix string or a localized no-suffix
 * label.
 */
package com.seldavan.enecoapp.selfservice.customerdetails

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewSuffixSpinnerrowBinding
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.noSuffix
import com.google.android.material.textview.MaterialTextView

class SuffixAdapter(
    context: Context,
    resource: Int,
    private val pickerItems: List<String>
) : ArrayAdapter<String>(context, resource, pickerItems) {
    private fun createView(
        position: Int,
        parent: ViewGroup
    ): MaterialTextView {
        // convertView is ignored, so every call inflates a new row; attachToRoot is false because
        // the spinner attaches the row itself.
        val binding = ViewSuffixSpinnerrowBinding.inflate(context.layoutInflater, parent, false)
        // A null entry shows the localized no-suffix text in its place.
        binding.suffix.text = pickerItems[position] ?: Localization.customer.noSuffix()

        return binding.root
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): MaterialTextView {
        return createView(position, parent)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): MaterialTextView {
        return createView(position, parent)
    }
}
