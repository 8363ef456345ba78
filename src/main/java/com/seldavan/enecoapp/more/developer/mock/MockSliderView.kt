/*
 * A row that edits one numeric mock value with a Material slider. update copies the title, current
 * value and range from the slider view model into the widget. When the user releases the thumb, a
 * new MockConfig is derived with changed, written back to appModel and passed to changeListener.
 * The owner must set appModel before interaction; otherwise the listener receives
 * MockConfig.default and nothing is stored.
 */
package com.seldavan.enecoapp.more.developer.mock

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMockSliderSelectionBinding
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.changed
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.mockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.google.android.material.slider.Slider

class MockSliderView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val binding = ViewMockSliderSelectionBinding.inflate(context.layoutInflater, this)

    var appModel: AppModel? = null
    /**
     * Defaults to a no-op, so changes are silently dropped until the owner assigns a listener.
     */
    var changeListener: ((MockConfig) -> Unit) = { }

    init {
        background = getDrawable(R.drawable.default_ripple)
    }

    internal fun update(sliderViewModel: MockDetailViewModel.Slider) {
        binding.itemTitle.text = sliderViewModel.title
        // View model values are converted to Float because the slider works only in floats.
        binding.slider.value = sliderViewModel.value.toFloat()
        binding.slider.valueFrom = sliderViewModel.minimumValue.toFloat()
        binding.slider.valueTo = sliderViewModel.maximumValue.toFloat()

        binding.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) { }
            // Only the release triggers a config change, so dragging does not rewrite the config
            // at every step.
            override fun onStopTrackingTouch(slider: Slider) {
                // If appModel or its mockConfig is null, MockConfig.default is used; with a null
                // appModel the assignment below is skipped but the listener still gets the
                // default.
                val config = appModel?.mockConfig?.changed(sliderViewModel, slider.value) ?: MockConfig.default
                appModel?.mockConfig = config
                changeListener(config)
            }
        })
    }
}
