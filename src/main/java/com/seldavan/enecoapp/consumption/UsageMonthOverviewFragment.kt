/*
 * Renders the usage overview as Compose content for an optional product taken from the fragment
 * arguments, and sets the status bar colors. getBundle writes the product under the key that
 * onCreateView reads back, so a missing or null product reaches UsageOverviewContent as null.
 */
package com.seldavan.enecoapp.consumption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType

class UsageMonthOverviewFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val selectedProduct = arguments?.getSerializable(KEY_SELECTED_PRODUCT) as? UsageOverviewType
        return ComposeView(requireContext()).apply {
            setContent {
                UsageOverviewContent(selectedProduct, this@UsageMonthOverviewFragment, this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarColor = R.color.background_primary
        // A null context makes the comparison false, so the bar is then light only when dark mode
        // support is off in the app configuration.
        lightStatusBar = context?.isDarkTheme() == false || !appConfiguration.darkModeSupport
    }

    companion object {
        private const val KEY_SELECTED_PRODUCT = "usageMonthOverviewFragment.selectedProduct"

        fun getBundle(selectedProduct: UsageOverviewType?) = Bundle().apply {
            putSerializable(KEY_SELECTED_PRODUCT, selectedProduct)
        }
    }
}
