/*
 * Detail screen for a single mock item, which arrives as a serialized MockViewModel.Item extra. On
 * create it hands appModel and a change listener to the section view, then renders from
 * appModel.mockConfigData.data if data is present. Every change reported by the section view
 * re-renders with the new config and persists it through persistMockData. updateView resolves the
 * item's detail view model and shows its title and only its first section.
 */
package com.seldavan.enecoapp.more.developer.mock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.domain.persistMockData
import com.seldavan.enecoapp.databinding.ActivityMockSettingsDetailsBinding
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.common.mock.detailViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

class MockSettingsDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityMockSettingsDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMockSettingsDetailsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // Set before the first render so the section view has the model to work on when the user
        // edits a value.
        binding.mockSectionItems.appModel = appModel
        binding.mockSectionItems.changeListener = {
            updateView(it)
            appModel.persistMockData(this)
        }
        // When no config data is loaded yet, nothing is rendered and the title stays empty.
        appModel.mockConfigData.data?.let {
            updateView(it)
        }
        statusBarColor = R.color.selfservice_background
        toolbarTextColor = R.color.text_color_primary
        lightStatusBar = !isDarkTheme()
    }

    private fun updateView(mockConfig: MockConfig) {
        // A missing extra, or one that is not an Item, turns updateView into a no-op.
        val item = intent.getSerializableExtra(INTENT_MOCK_ITEM) as? MockViewModel.Item ?: return
        val viewModel = mockConfig.detailViewModel(item) ?: return
        // first() requires at least one section; any further sections are not shown.
        binding.mockSectionItems.update(viewModel.sections.first())
        binding.titleTextView.text = viewModel.title
    }

    companion object {
        const val INTENT_MOCK_ITEM = "mockDetailsViewModel"
        fun start(context: Activity, item: MockViewModel.Item) {
            val intent = Intent(context, MockSettingsDetailActivity::class.java)
            // Stored as Serializable, matching the getSerializableExtra cast in updateView.
            intent.putExtra(INTENT_MOCK_ITEM, item)
            context.startActivityForResult(intent, 100)
        }
    }
}
