/*
 * Inflates the mandate layout into this page and waits for setViewModel to bind it to a view
 * model. Save and cancel clicks are sent as AgreeAndSave and Decline events. The view model's
 * output flow is observed as LiveData for the given lifecycle owner, and only mandate content is
 * rendered.
 */
package com.seldavan.enecoapp.breakdown.profile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewProfileMandateBinding
import com.seldavan.enecoapp.mandate.MandateDetailsView
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel.Content
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel.Event
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel.Output

class ProfileMandatePage @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout directly to this RelativeLayout.
     */
    private val binding: ViewProfileMandateBinding = ViewProfileMandateBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.saveButton.key = "save"
    }

    fun setViewModel(viewModel: MandateDetailCommonViewModel, lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
        binding.saveButton.setOnClickListener { viewModel.emitEvent(Event.AgreeAndSave, null) }
        binding.cancelButton.setOnClickListener { viewModel.emitEvent(Event.Decline, null) }
        // The observer stops receiving outputs when the lifecycle owner is destroyed.
        viewModel.output.asLiveData().observe(lifecycleOwner) { output -> renderOutput(output) }
    }

    private fun renderOutput(output: Output) {
        // Content other than a mandate is ignored, so the page keeps whatever it last showed.
        when (val content = output.content) {
            is Content.Mandate -> {
                // The mandate details are only rebuilt once loading has finished
                if (!content.isLoading) {
                    with(binding.scrollView) {
                        // Clearing first leaves a single details view after each finished load
                        // instead of stacking them.
                        removeAllViews()
                        MandateDetailsView(context).also { mandateDetails ->
                            mandateDetails.setData(content)
                            addView(mandateDetails)
                        }
                    }
                }
                // This runs for every mandate output, so the button shows loading while the
                // content loads and stops once it is done.
                binding.saveButton.setLoading(content.isLoading)
            }
            else -> {
            }
        }
    }
}
