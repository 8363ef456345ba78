/*
 * Lists every profile from the injected MockProfileViewModel as a MockProfileView row in one
 * container and styles the toolbar and status bar. Each row is bound to the activity's appModel,
 * so tapping a row changes that model's mock configuration.
 */
package com.seldavan.enecoapp.more.developer.mock

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ActivityMockProfilesBinding
import com.seldavan.enecoapp.shared.common.mock.MockProfileViewModel
import org.koin.android.ext.android.inject

class MockProfilesActivity : BaseActivity() {

    private val mockProfilesViewModel by inject<MockProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMockProfilesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Clearing first means the container holds only the rows built here.
        binding.mockProfiles.removeAllViews()
        mockProfilesViewModel.profiles.map {
            val row = MockProfileView(this)
            // Each row spans the full width and has a fixed height of 68 converted with toDip.
            row.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                68f.toDip(this),
            )
            row.update(it, appModel)
            row
        }.forEach {
            binding.mockProfiles.addView(it)
        }

        toolbarTextColor = R.color.text_color_primary
        statusBarColor = R.color.statusbar_selfservice
        // The light status bar style is used only outside the dark theme.
        lightStatusBar = !isDarkTheme()
    }
}
