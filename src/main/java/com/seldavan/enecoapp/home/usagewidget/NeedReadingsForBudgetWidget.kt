/*
 * A home-screen widget that asks for meter readings and is driven by a ViewMeterReadingsViewModel.
 * The constructor only styles the add-readings button. That button uses the primary button
 * drawable normally, and a seldavan_rood fill with 25-unit rounded corners, converted by
 * convertToPixels, while pressed. setViewModel must then be called to bind the view model and
 * mirror its LiveData into the text views. It also sends both add buttons to the same view model
 * call.
 */
package com.seldavan.enecoapp.home.usagewidget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.databinding.ViewWidgetNeedReadingsForBudgetBinding
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel
import com.seldavan.enecoapp.util.drawables.DrawableBuilders

class NeedReadingsForBudgetWidget(context: Context,
                                  attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding = ViewWidgetNeedReadingsForBudgetBinding.inflate(context.layoutInflater, this, true)

    init {
        with(binding.addReadings) {
            key = "retrieveMeterData"
            background = DrawableBuilders.selector {
                normal = this@with.getDrawable(R.drawable.selector_button_primary)
                pressed = DrawableBuilders.drawable(this@with.getColor(R.color.seldavan_rood)) {
                    allCorners(this@with.convertToPixels(25f))
                }
            }
        }
    }

    fun setViewModel(viewModel: ViewMeterReadingsViewModel, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        // Without a lifecycle owner, the layout's data-binding expressions would not observe
        // LiveData on the view model.
        binding.lifecycleOwner = lifecycleOwner

        // Observers stop with lifecycleOwner, and each further call to setViewModel registers
        // another pair.
        viewModel.lastReadingDateFormatted.observe(lifecycleOwner) {
            // The result is the label string, a colon, a line break, and then the formatted date.
            binding.latestReadings.text = "${getString(R.string.l_home_readings_latest)}:\n$it"
        }

        viewModel.body.observe(lifecycleOwner) {
            binding.body.text = it
        }

        binding.addReadings.setOnClickListener {
            viewModel.addMeterReadings()
        }
        binding.addReadingsLastMonth.setOnClickListener {
            viewModel.addMeterReadings()
        }
    }
}
