/*
 * A remaining-hours widget. setupView fills the title, progress bar and used-hours label. It then
 * reads the view model's current output once to decide whether the details button shows and what
 * it does.
 */
package com.seldavan.enecoapp.mitanex.dashboard.views

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMitaNexRemainingHoursBinding
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel

class MitaNexRemainingHours @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMitaNexRemainingHoursBinding =
        ViewMitaNexRemainingHoursBinding.inflate(context.layoutInflater, this, true)

    fun setupView(
        title: Spannable,
        usedHours: String,
        progress: Int,
        viewModel: MitaNexDashboardViewModel
    ) {
        binding.title.text = title
        binding.progress.progress = progress
        binding.usedLabel.text = usedHours
        // Read once, at setup time. Later output changes do not update the button until setupView
        // is called again.
        val output = viewModel.output.value
        val body = output?.body

        // If the body is not Active, the button keeps whatever visibility and listener it already
        // had.
        if(body is MitaNexDashboardCommonViewModel.Output.Body.Active) {
            with(binding.detailsButton!!) {
                // A null hoursWidget or hasDetailsButton counts as false and hides the button.
                visibility = if(body.hoursWidget?.hasDetailsButton == true) View.VISIBLE else View.GONE
                // The listener is attached even when the button is hidden.
                setOnClickListener { viewModel.showDetails() }
            }
        }
    }
}
