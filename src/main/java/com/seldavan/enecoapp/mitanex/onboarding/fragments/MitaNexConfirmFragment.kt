/*
 * Shows the onboarding confirmation step by handing the shared activity-scoped view model to a
 * data-binding layout, which draws its content from it.
 */
package com.seldavan.enecoapp.mitanex.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.databinding.FragmentMitaNexConfirmBinding
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MitaNexConfirmFragment : BaseFragment() {

    private val viewModel: MitaNexOnboardingViewModel by activityViewModel()

    private lateinit var binding: FragmentMitaNexConfirmBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        statusBarColor = R.color.happy_power_status_bar

        binding = FragmentMitaNexConfirmBinding.inflate(inflater, container, false)
        // Lets LiveData used in layout expressions update the views while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Assigned on every resume rather than at creation, so bound expressions only evaluate
        // once the fragment is resumed.
        binding.viewModel = viewModel
    }

}
