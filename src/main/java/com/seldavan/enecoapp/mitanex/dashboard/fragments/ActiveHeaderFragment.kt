/*
 * Shows the dashboard's active header. It observes the view model shared at activity scope and,
 * whenever the header is the Active variant, writes its moment text and remaining-time text into
 * the views and sets a progress bar. The binding is inflated in onCreateView before onViewCreated
 * attaches the observer, so it is ready when updates arrive.
 */
package com.seldavan.enecoapp.mitanex.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.seldavan.enecoapp.databinding.FragmentMitaNexDashboardActiveHeaderBinding
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ActiveHeaderFragment : Fragment() {

    private val viewModel: MitaNexDashboardViewModel by activityViewModel()

    private lateinit var binding: FragmentMitaNexDashboardActiveHeaderBinding

    private fun setupObserver() {
        viewModel.output.observe(viewLifecycleOwner) { output ->
            val header = output.header
            // Any other header variant is ignored, so the views keep the last Active values they
            // showed.
            if (header is MitaNexDashboardCommonViewModel.Output.Header.Active) {
                binding.activeHour.text = header.dayAndTimeMoment
                binding.hours.text = header.remainingTime
                // Missing second counts become zero. For example, 600 passed and 1200 remaining
                // give a max of 1800 and a progress of 1200, so the bar shows the remaining two
                // thirds.
                binding.progress.max = (header.secondsPassed ?: 0) + (header.secondsRemaining ?: 0)
                binding.progress.progress = header.secondsRemaining ?: 0
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMitaNexDashboardActiveHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
    }
}
