/*
 * Shows one onboarding step that lists configuration moments. It watches the shared view model's
 * configuration output and rebuilds the header and the list of moment views on each new value.
 * Each moment view sends its configuration back through onConfigurationClicked. Watching starts in
 * onViewCreated because both the binding and viewLifecycleOwner need the view to exist.
 */
package com.seldavan.enecoapp.mitanex.onboarding.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.LinearLayoutCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.databinding.FragmentMitaNexChooseConfigurationBinding
import com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexNextMomentView
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingViewModel
import com.seldavan.enecoapp.util.setText
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MitaNexChooseConfigurationFragment : BaseFragment(R.layout.fragment_happy_power_choose_configuration) {

    // Shared with the onboarding activity
    private val viewModel: MitaNexOnboardingViewModel by activityViewModel()

    /**
     * requireView throws if this is read before the view exists, so the binding is only used after
     * onViewCreated.
     */
    val binding by viewLifecycleLazy { FragmentMitaNexChooseConfigurationBinding.bind(requireView()) }

    private fun setupObserver() {
        viewModel.configurationOutput.observe(viewLifecycleOwner) {
            with(binding) {
                title.setText(it.header)
                // Clearing first makes each new value replace the whole list instead of adding
                // duplicate rows.
                nextMoment.removeAllViews()
                it.moments.forEach { m ->
                    MitaNexNextMomentView(requireContext()).apply {
                        setupView(m)
                        setOnClickListener { viewModel.onConfigurationClicked(m.configuration) }
                        // A disabled view does not respond to clicks, so moments that are not
                        // editable cannot report their configuration.
                        isEnabled = m.editable
                        val padding = resources.getDimensionPixelSize(R.dimen.spacing_x)
                        setPadding(0, padding, 0, padding)
                        layoutParams = LinearLayoutCompat.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        nextMoment.addView(this)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
    }
}
