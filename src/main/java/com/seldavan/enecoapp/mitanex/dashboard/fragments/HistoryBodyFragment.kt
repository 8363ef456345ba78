/*
 * Embeds a history child fragment in the dashboard body the first time the view model shared at
 * activity scope reports a History body. The observer is attached in onViewCreated, after the
 * binding has inflated the container view. A flag and a lookup in the child fragment manager
 * together stop a second copy from being added on later emissions or after the child has been
 * restored.
 */
package com.seldavan.enecoapp.mitanex.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.databinding.FragmentMitaNexDashboardHistoryBodyBinding
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel
import com.seldavan.enecoapp.mitanex.details.fragments.MitaNexDetailsHistoryFragment
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HistoryBodyFragment : Fragment() {

    private val viewModel: MitaNexDashboardViewModel by activityViewModel()

    private lateinit var binding: FragmentMitaNexDashboardHistoryBodyBinding

    /**
     * This flag belongs to the fragment instance, not its view, so it keeps its value when the
     * view is recreated on the same instance.
     */
    private var bodyIsSet = false

    private fun setupObservers() {
        // Emissions whose body is not History add nothing. Once the child has been added, it stays
        // even if the body later changes.
        viewModel.output.observe(viewLifecycleOwner) { output ->
            if (!bodyIsSet &&
                childFragmentManager.findFragmentById(R.id.happy_power_history_fragment_view) == null &&
                output.body is MitaNexDashboardCommonViewModel.Output.Body.History
            ) {
                // commit() runs asynchronously, so findFragmentById can still return null on the
                // next emission. The flag set below covers that gap.
                childFragmentManager.beginTransaction().add(
                    R.id.happy_power_history_fragment_view,
                    MitaNexDetailsHistoryFragment()
                ).commit()
                bodyIsSet = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMitaNexDashboardHistoryBodyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }
}
