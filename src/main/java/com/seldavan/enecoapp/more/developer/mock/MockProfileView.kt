/*
 * Shows one predefined mock profile as a row. When tapped, the row applies that profile's
 * configuration, saves it and opens the mock settings screen. update binds the texts and the click
 * handler for a given profile and model.
 */
package com.seldavan.enecoapp.more.developer.mock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.domain.persistMockData
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMockProfileBinding
import com.seldavan.enecoapp.shared.common.domain.mock.MockConfigProfile
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.mockConfig

class MockProfileView : RelativeLayout {

    private val binding = ViewMockProfileBinding.inflate(context.layoutInflater, this)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        background = getDrawable(R.drawable.default_ripple)
        binding.arrow.circularBackgroundDrawable = getDrawable(R.drawable.circle_gradient)
    }

    private fun onProfileClick(
        model: AppModel,
        profile: MockConfigProfile,
        view: MockProfileView,
        it: View,
    ) {
        // The configuration is replaced before persistMockData runs so that the saved data is the
        // chosen profile's, and both steps finish before the settings screen starts.
        model.mockConfig = profile.mockConfig
        model.persistMockData(view.context)
        view.context.startActivity(MockSettingsActivity.getIntent(view.context, true))
    }

    internal fun update(section: MockConfigProfile, appModel: AppModel) {
        binding.title.text = section.title
        binding.description.text = section.subtitle
        // Passing this as view means the click uses this row's context both to persist the data
        // and to launch the activity.
        setOnClickListener {
            onProfileClick(appModel, section, this, it)
        }
    }
}
