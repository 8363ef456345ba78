/*
 * Shows the onboarding terms step. It has a label whose link opens the terms document in a web
 * page screen, and a checkbox that reports changes to a view model. The view model is scoped to
 * the activity, so it is shared with the activity and its other fragments. Clicks flow into the
 * view model, and the checkbox is updated from its termsOutput, not set directly.
 */
package com.seldavan.enecoapp.mitanex.onboarding.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.TextViewClickableClickListener
import com.seldavan.enecoapp.common.extensions.clickable
import com.seldavan.enecoapp.databinding.FragmentMitaNexTermsBinding
import com.seldavan.enecoapp.mitanex.onboarding.DocumentWebViewActivity
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingViewModel
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.webviewTitle
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MitaNexTermsFragment : BaseFragment(R.layout.fragment_happy_power_terms) {

    private val viewModel by activityViewModel<MitaNexOnboardingViewModel>()

    /**
     * Binds to the view that BaseFragment already inflated, and lives with the view lifecycle.
     * requireView throws if the binding is read before onViewCreated or after the view is
     * destroyed.
     */
    val binding: FragmentMitaNexTermsBinding by viewLifecycleLazy {
        FragmentMitaNexTermsBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupStateObserver()
    }

    private fun setupStateObserver() {
        // Using viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not get a second observer.
        viewModel.termsOutput.observe(viewLifecycleOwner) { termsOutput ->
            binding.mitaNexTermsAcceptCheckbox.isChecked = termsOutput.agreedToTerms
        }
    }

    private fun setupViews() = with(binding) {
        // Only the link label comes from string resources. The link target is read from remote
        // config, so it can change without a new build.
        mitaNexTermsAcceptText.clickable(
            getString(R.string.l_mitaNex_terms_accept_checkboxLabel_link),
            Uri.parse(remoteConfig.getString(RemoteConfigKey.HAPPY_POWER_TERMS.key)),
            ContextCompat.getColor(requireContext(), R.color.seldavan_rood),
            object : TextViewClickableClickListener {
                override fun onLinkClicked(uri: Uri) {
                    // The view model records the terms event before the web page is opened.
                    viewModel.sendTermsEvent()
                    DocumentWebViewActivity.openWebPage(
                        requireContext(),
                        Localization.mitaNex.terms.accept.webviewTitle(),
                        uri.toString(),
                        Analytics.Screen.HAPPY_POWER_TERMS.screenName
                    )
                }
            }
        )

        // Both callback arguments are ignored, and the view model decides the agreed state. The
        // observer above then writes that state back onto the checkbox.
        mitaNexTermsAcceptCheckbox.setOnCheckedChangeListener { _, _ -> viewModel.onTermsChecked() }
    }
}
