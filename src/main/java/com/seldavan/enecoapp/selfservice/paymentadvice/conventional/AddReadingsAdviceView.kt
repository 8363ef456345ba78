/*
 * Inflates a readings advice layout into this RelativeLayout. Once setViewModel is called, taps on
 * its add-readings control call addMeterReadings on the given meter readings view model. Until
 * then, taps on that control do nothing.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.conventional

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewAddReadingsAdviceBinding
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel

class AddReadingsAdviceView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated layout as this view's child.
     */
    private val binding = ViewAddReadingsAdviceBinding.inflate(context.layoutInflater, this)

    fun setViewModel(viewModel: ViewMeterReadingsViewModel, lifecycleOwner: LifecycleOwner) {
        binding.addReadings.setOnClickListener {
            viewModel.addMeterReadings()
        }
    }
}
