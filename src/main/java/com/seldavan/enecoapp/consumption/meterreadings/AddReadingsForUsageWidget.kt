/*
 * Shows the latest meter reading next to an add-readings button on the usage screen. The
 * simpleView XML attribute, read once at construction, hides the title and date. setViewModel must
 * be called before the widget shows any reading: it binds the view model, feeds lastReadingText
 * into the label and sends button clicks to addMeterReadings.
 */
package com.seldavan.enecoapp.consumption.meterreadings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewUsageReadingsWidgetBinding
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel
import com.seldavan.enecoapp.util.makeTransparent

class AddReadingsForUsageWidget(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = ViewUsageReadingsWidgetBinding.inflate(context.layoutInflater, this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddReadingsForUsageWidget)
        // Defaults to false when the attribute is not set, so title and date show.
        val simpleView = typedArray.getBoolean(R.styleable.AddReadingsForUsageWidget_AddReadingsForUsageWidget_simpleView, false)

        binding.title.visibility = if (simpleView) View.GONE else View.VISIBLE
        binding.date.visibility = if (simpleView) View.GONE else View.VISIBLE
        // The TypedArray is recycled only after every value needed has been read from it.
        typedArray.recycle()
    }

    private fun setLatestReadingText(text: String) {
        binding.latestReading.text = text
    }

    private fun onAddMeterReadingsClicked(viewModel: ViewMeterReadingsViewModel, v: View) =
        viewModel.addMeterReadings()

    fun setViewModel(viewModel: ViewMeterReadingsViewModel, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        // Updates reach the label only while the given lifecycle owner is active.
        viewModel.lastReadingText.observe(lifecycleOwner, this::setLatestReadingText)
        binding.addMeterReadings.setOnClickListener {
            onAddMeterReadingsClicked(viewModel, it)
        }
    }

    fun updateColors(usageEnergyType: UsageEnergyType) {
        // The color comes from the energy type's tabTextColor resource, so switching type retints
        // the labels.
        val color = getColor(usageEnergyType.tabTextColor)
        binding.title.setTextColor(color)
        // The date uses the title color passed through makeTransparent(0.5f).
        binding.date.setTextColor(color.makeTransparent(0.5f))
    }
}
