/*
 * Shows the AFCO more-info screen. When the view is created it sets the analytics screen name,
 * toolbar and status bar. It then gets a more-info view model from the shared AFCO view model and
 * collects that model's output flow in scope. Each non-null emission is written by the nested
 * collector into the bound header, body text and image, and the toolbar is updated.
 */
package com.seldavan.enecoapp.afco.productinfo

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.ThemeConfiguration
import com.seldavan.enecoapp.afco.AfcoBaseFragment
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.FragmentAfcoProductInfoBinding
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.information
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.afco.moreinfo.AfcoMoreInfoViewModelOutput
import com.seldavan.enecoapp.util.setText
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class AfcoProductInfoFragment : AfcoBaseFragment(R.layout.fragment_afco_product_info) {
  
  /**
   * The binding is created from requireView() on first access and belongs to the view lifecycle,
   * so it can only be read once the view exists, as in onViewCreated and later.
   */
  private val binding: FragmentAfcoProductInfoBinding by viewLifecycleLazy {
    FragmentAfcoProductInfoBinding.bind(requireView())
  }
  
  /**
   * Keeps a reference to the fragment so that emit can reach its binding, context and toolbar
   * update.
   */
  private class ViewUpdater(private val fragment: AfcoProductInfoFragment) : FlowCollector<AfcoMoreInfoViewModelOutput?> {
    
    override suspend fun emit(value: AfcoMoreInfoViewModelOutput?) = with(fragment.binding) {
      
      // A null emission is ignored, so whatever the view last showed stays in place.
      if (value != null) {
        header.text = value.title
        bodyText.setText(value.text)
        // When the output has no image, null is passed on, which clears the ImageView.
        image.setImageDrawable(value.image?.drawable(fragment.requireContext()))
        fragment.updateToolbar(L.afco.information())
      }
    }
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    
    analyticsScreenName = Analytics.Screen.AFCO_MORE_INFO.screenName
    
    setSupportActionBar(binding.toolbar)
    statusBarColor = R.color.selfservice_background
    lightStatusBar = ThemeConfiguration.isLightStatusBar(requireContext().isDarkTheme())
    binding.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_primary))
    
    val afcoMoreInfoViewModel = viewModel.afcoCommonViewModel.moreInfoViewModel("not_used", scope)
    
    // collect suspends until the flow completes or scope is cancelled, and the view is updated on
    // every value until then.
    scope.launch {
      afcoMoreInfoViewModel.output.collect(ViewUpdater(this@AfcoProductInfoFragment))
    }
  }
}
