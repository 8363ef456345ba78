/*
 * Shows a subscription summary: a special bar and a subtitle, each hidden when its text is blank,
 * a price line, and a button that calls clicked with double-click protection.
 */
package com.seldavan.enecoapp.boilercomfort.subscription

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewBoilercomfortSubscriptionSummaryBinding
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput
import com.seldavan.enecoapp.util.setText

class BoilerComfortSubscriptionSummaryView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ViewBoilercomfortSubscriptionSummaryBinding.inflate(
        context.layoutInflater, this, true
    )

    fun setSummary(summary: ChooseBoilerComfortSubscriptionViewModelOutput.Summary) {
        binding.specialBar.text = summary.special
        // Visibility is decided from the text after it is set, so both a null and a blank special
        // hide the bar.
        binding.specialBar.visibility = if (binding.specialBar.text.isBlank()) View.GONE else View.VISIBLE

        binding.specialText.setText(summary.subtitle)
        binding.specialText.visibility = if (binding.specialText.text.isBlank()) View.GONE else View.VISIBLE

        binding.price.setText(summary.title)
        // clicked is read only when the button is tapped, so it may be assigned after setSummary
        // but must be set before the first tap.
        binding.button.setClickListenerAvoidingDoubleClicks { clicked() }
    }

    lateinit var clicked: () -> Unit
}
