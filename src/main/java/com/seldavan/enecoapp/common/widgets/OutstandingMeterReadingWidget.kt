/*
 * Home card that shows outstanding meter readings. setData binds the view model, stores the
 * AppModel, requests the readings and routes each observed list through handle. With several
 * active accounts, handle adds one item row per reading. Otherwise the card button opens the first
 * reading through the view model.
 */
package com.seldavan.enecoapp.common.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.databinding.ViewOutstandingmeterreadingWidgetBinding
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading

class OutstandingMeterReadingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleObserver {

    /**
     * Called on every list update with whether any reading is outstanding. The default does
     * nothing.
     */
    var visibilityListener: (Boolean) -> Unit = {}

    private val binding = ViewOutstandingmeterreadingWidgetBinding.inflate(context.getLayoutInflater(), this, true)
    private lateinit var appModel: AppModel

    init {
        binding.root.visibility = View.GONE
    }

    private fun handle(outstandingMeterReadings: List<OutstandingMeterReading>) {
        // The widget hides itself on each update, while visibilityListener reports whether the
        // list is non-empty.
        visibility = View.GONE
        visibilityListener.invoke(outstandingMeterReadings.isNotEmpty())
        if (outstandingMeterReadings.isNotEmpty()) {
            if (appModel.data?.profileData?.hasMultipleActiveAccounts() == true) {
                // Clearing first stops rows from piling up when the observer fires again. The last
                // row is flagged so that its separator is hidden.
                binding.oustandingMeterReadingitems.removeAllViews()
                outstandingMeterReadings.forEachIndexed { index: Int, outstandingMeterReading: OutstandingMeterReading ->
                    binding.oustandingMeterReadingitems.addView(
                        OutstandingMeterReadingItemView(
                            outstandingMeterReading,
                            index == outstandingMeterReadings.size - 1,
                            context
                        )
                    )
                }
            } else {
                binding.widgetButton.setOnClickListener {
                    // The view's context must be an Activity, or the cast throws.
                    binding.viewModel?.onWidgetclicked(context as Activity)
                }
            }
        }
    }

    fun setData(
        viewModel: OutstandingMeterReadingViewModel,
        lifecycleOwner: LifecycleOwner,
        appModel: AppModel
    ) {
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(lifecycleOwner)
        // appModel is lateinit and read in handle, so it is assigned before the observer is
        // registered.
        this.appModel = appModel

        viewModel.getOutstandingMeterReadings()
        // LiveData gives a newly active observer its current value, so a result published before
        // this line is still received.
        viewModel.outstandingMeterReadings.observe(lifecycleOwner) { it ->
            handle(it)
        }
    }
}
