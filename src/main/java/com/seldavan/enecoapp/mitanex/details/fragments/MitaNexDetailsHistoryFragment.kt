/*
 * Shows the history list from an activity-scoped view model. Every output emission replaces the
 * list's adapter with a new one built from output.items. Expanding a row sends the event
 * "hp_history_foldout_details" through sendEvent. The binding is assigned in onCreateView before
 * onViewCreated registers the observer, so it already exists when the first output arrives.
 */
package com.seldavan.enecoapp.mitanex.details.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.seldavan.enecoapp.databinding.FragmentMitaNexDetailsHistoryBinding
import com.seldavan.enecoapp.mitanex.details.MitaNexDetailsHistoryViewModel
import com.seldavan.enecoapp.mitanex.details.adapters.MitaNexDetailsHistoryAdapter
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryCommonViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MitaNexDetailsHistoryFragment : Fragment() {

    private lateinit var binding: FragmentMitaNexDetailsHistoryBinding

    /**
     * Resolved through Koin at activity scope, so other fragments in the same activity share this
     * instance.
     */
    private val viewModel: MitaNexDetailsHistoryViewModel by activityViewModel()


    private fun setupObservers() {
        // Using viewLifecycleOwner stops delivery once the view is destroyed, so the callback
        // never touches the binding of a destroyed view.
        viewModel.output.observe(viewLifecycleOwner, ::onOutputChanged)
    }

    private fun onOutputChanged(output: MitaNexHistoryCommonViewModel.Output) {
        // A fresh adapter on each emission means each row's open or closed state comes from that
        // output's isExpanded flags.
        binding.historyList.adapter = MitaNexDetailsHistoryAdapter(output.items) { expandedItem ->
            onItemExpanded(expandedItem)
        }
    }

    private fun onItemExpanded(item: MitaNexHistoryCommonViewModel.Output.Item) {
        // The event is sent on each expansion and never on collapse.
        sendEvent("hp_history_foldout_details")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMitaNexDetailsHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
    }
}
