/*
 * Shows a bottom sheet with two choices, submitting again or deciding later. The binding inflates
 * its layout into this view, and button clicks are forwarded to two nullable callbacks.
 * `setLoading` passes the loading state on to the submit button.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.databinding.ViewSubmitMeterreadingsAgainBottomsheetBinding

class SubmitTryAgainBottomSheet(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * With attach set to true, the inflated layout becomes a child of this FrameLayout.
     */
    var binding: ViewSubmitMeterreadingsAgainBottomsheetBinding =
        ViewSubmitMeterreadingsAgainBottomsheetBinding.inflate(context.layoutInflater, this, true)

    var submitClicked: (() -> Unit)? = null
    var laterClicked: (() -> Unit)? = null

    fun setLoading(loading: Boolean) {
        binding.submit.setLoading(loading)
    }

    init {
        if (isInEditMode) {
            // Only in the layout editor preview is the layout also inflated through the `inflate`
            // extension.
            inflate(R.layout.view_submit_meterreadings_again_bottomsheet)
        }
        // The sheet's own background, under its padding too, so the screen behind it does not show through.
        setBackgroundResource(R.color.page_bg)
        binding.apply {
            // The callbacks are read at click time, so they can be assigned after construction;
            // while a callback is null, the click does nothing.
            later.setOnClickListener { laterClicked?.invoke() }
            submit.setOnClickListener { submitClicked?.invoke() }
        }

        // The value 12 is converted by `convertToPixels` and applied as equal padding on all four
        // sides.
        convertToPixels(12f).let {
            setPadding(it, it, it, it)
        }
    }
}
