/*
 * Home-screen card that offers the insights mandate. It starts hidden, and is visible only in the
 * layout editor. It stays hidden until a view model is assigned and its usageMandateStatus emits a
 * Mandate output, which fills the icon, title, body and button label; any other output hides it
 * again. The button opens MandateActivity for the INSIGHTS type.
 */
package com.seldavan.enecoapp.home.mandatewidget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewWidgetMandateBinding
import com.seldavan.enecoapp.mandate.MandateActivity
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateCommonViewModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

class MandateWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewWidgetMandateBinding.inflate(context.layoutInflater, this)

    init {
        if (isInEditMode)
            visibility = View.VISIBLE
        else
            visibility = View.GONE

        binding.button.setOnClickListener { onButtonClick(context) }
    }

    private fun onButtonClick(context: Context) {
        context.startActivity(MandateActivity.getIntent(context, Mandate.MandateType.INSIGHTS))
    }

    var viewModel: MandateWidgetViewModel? = null
        set(value) {
            field = value
            // Observing starts only when a non-null view model is set, and it needs the host
            // Context to be a LifecycleOwner.
            field?.usageMandateStatus?.observe(context as LifecycleOwner, Observer { applyOutput(it) })
        }

    private fun applyOutput(output: MandateCommonViewModel.Output?) {
        // NoMandate and null both fall into the else branch and hide the card.
        when (output) {
            is MandateCommonViewModel.Output.Mandate -> {
                visibility = View.VISIBLE
                binding.let { binding ->
                    binding.image.setImageDrawable(output.icon.drawable(context))
                    binding.title.text = output.title
                    binding.text.text = output.body
                    binding.button.buttonLabel = output.button
                }
            }
            else -> visibility = View.GONE
        }
    }
}
