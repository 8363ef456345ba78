/*
 * Shows a home-screen widget that starts hidden and is driven by GalriViaViewModel once
 * setViewModel is called. That call binds the model and lifecycle owner, and observes showWidget
 * to switch visibility and to count a view event each time it becomes true. It also wires the
 * close and main buttons. Close hides the widget and mutes it in the model, and the main button
 * opens the invoices screen.
 */
package com.seldavan.enecoapp.home.galrivia

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewGalriViaBinding
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.util.analytics.countEvent

class GalriVia(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewGalriViaBinding.inflate(context.layoutInflater, this, true)

    init {
        // The widget stays hidden until showWidget reports true, except in the layout editor, so
        // the preview still renders.
        if (!isInEditMode) {
            visibility = View.GONE
        }
    }

    private fun onShowWidgetChanged(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            context.countEvent("cynevia_widget_home")
        }
    }

    private fun openInvoices() {
        // With a context that is not an Activity, the tap does nothing and the event is not
        // counted.
        val activity = context as? Activity
        if (activity != null) {
            val intent = InvoicesActivity.getIntent(activity)
            activity.startActivity(intent)
            context.countEvent("cynevia_cta_home")
        }
    }

    private fun onCloseClicked(model: GalriViaViewModel) {
        visibility = View.GONE
        model.mute()
    }

    fun setViewModel(viewModel: GalriViaViewModel, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        viewModel.showWidget.observe(lifecycleOwner) {
            onShowWidgetChanged(it)
        }

        binding.close.setOnClickListener { onCloseClicked(viewModel) }

        binding.button.setClickListenerAvoidingDoubleClicks { openInvoices() }
    }

}
