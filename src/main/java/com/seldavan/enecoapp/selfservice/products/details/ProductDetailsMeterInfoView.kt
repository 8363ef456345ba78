/*
 * Shows a meter's title, type, EAN code and grid operator, with info buttons for the meter and for
 * the operator. Setting meter renders it. Info clicks go to the view model passed through
 * setViewModel, which also gives the data-bound layout its lifecycle owner.
 */
package com.seldavan.enecoapp.selfservice.products.details

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewProductdetailsMeterinfoBinding
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput

class ProductDetailsMeterInfoView constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Assigning null leaves the last rendered meter on screen.
     */
    var meter: ProductDetailViewModelOutput.Meter? = null
        set(value) {
            field = value
            meter?.let { renderMeter(it) }
        }
    var viewModel: ProductDetailsViewModel? = null

    private val binding = ViewProductdetailsMeterinfoBinding.inflate(context.layoutInflater, this, true)

    /**
     * Must be called for info clicks to reach a view model, because the listeners in renderMeter
     * read binding.viewModel.
     */
    fun setViewModel(viewModel: ProductDetailsViewModel?, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
    }

    private fun renderMeter(meter: ProductDetailViewModelOutput.Meter) {
        binding.meterDetailsTitle.setText(meter.title)
        binding.typeValue.text = meter.type
        binding.eanCodeValue.text = meter.ean
        binding.gridOperator.text = meter.gridOperator
        // Each info button is visible only when its info is non-null, but its listener is attached
        // either way.
        binding.meterDetailsInfo.visibility = if (meter.meterInfo != null) VISIBLE else GONE
        binding.meterDetailsInfo.setOnClickListener { binding.viewModel?.onInfoClicked(meter.meterInfo) }
        binding.operatorInfo.visibility = if (meter.gridOperatorInfo != null) VISIBLE else GONE
        binding.operatorInfo.setOnClickListener { binding.viewModel?.onInfoClicked(meter.gridOperatorInfo) }
    }
}
