/*
 * Card view that inflates its data-bound layout into itself and sets a white card background. It
 * shows meter-readings data only after setViewModel has been called once it is constructed.
 */
package com.seldavan.enecoapp.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.databinding.ViewAddReadingsWidgetBinding
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel

class AddReadingsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleObserver {

    private val binding =
        ViewAddReadingsWidgetBinding.inflate(context.getLayoutInflater(), this, true).apply {
            addReadingsLoader.key = "retrieveMeterData"
        }

    init {
        setBackgroundResource(R.drawable.card_homewidget_white)
    }

    fun setViewModel(
        viewModel: ViewMeterReadingsViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        binding.apply {
            // Binding the view model and lifecycle owner lets the layout's own expressions follow
            // LiveData. The latest reading date is also written into latestReading by the observer
            // below.
            setViewModel(viewModel)
            setLifecycleOwner(lifecycleOwner)
        }
        viewModel.lastReadingDateFormatted.observe(lifecycleOwner) {
            binding.latestReading.text = it
        }
    }
}
