/*
 * Shows the dashboard's in-rest header. It observes the activity-scoped dashboard view model's
 * output and takes a Rest header, either directly or from an Active header. It then writes the
 * received amount, the subtitle and up to three example options into the binding. Each option
 * shows its image above its text and, when clicked, sends the example's event and pops up a
 * tooltip balloon. The binding is assigned in onCreateView, and the observer is only registered in
 * onViewCreated, so the binding exists before any output arrives.
 */
package com.seldavan.enecoapp.mitanex.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.databinding.FragmentMitaNexDashboardInRestHeaderBinding
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel.Output
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel.Output.Header
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel.Output.Header.Rest
import com.seldavan.enecoapp.util.setText
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InRestHeaderFragment : Fragment() {
    private val viewModel: MitaNexDashboardViewModel by activityViewModel()

    private lateinit var binding: FragmentMitaNexDashboardInRestHeaderBinding


    /**
     * An Active header yields its nested rest and a Rest header is used as is. Any other kind
     * gives null, which blanks the amount and subtitle in the observer.
     */
    private fun getHeaderOutput(header: Header): Rest? = when (header) {
        is Header.Active -> header.rest
        is Rest -> header
        else -> null
    }

    private fun setTooltipListener(optionTextView: TextView, example: Rest.Example) {
        optionTextView.setOnClickListener {
            // The event is sent on every click, before the balloon is built.
            sendEvent(example.event)

            // A new balloon is built on each click and tied to the fragment's view lifecycle
            // owner.
            Balloon.Builder(requireContext())
                .setLifecycleOwner(viewLifecycleOwner)
                .setLayout(R.layout.happy_power_dashboard_header_example_tooltip)
                .setBackgroundDrawableResource(R.drawable.happy_power_dashboard_header_example_tooltip_background)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.seldavan_groen_b
                    )
                )
                .setPadding(16)
                .setMarginLeft(20)
                .setMarginRight(20)
                .setWidthRatio(1f)
                .build()
                .run {
                    // The balloon is shown first, and its title and footer are then filled into
                    // the inflated tooltip layout.
                    showAlignTop(optionTextView)

                    getContentView().apply {
                        findViewById<TextView>(R.id.happy_power_dashboard_example_tooltip_title).setText(example.popupTitle)
                        findViewById<TextView>(R.id.happy_power_dashboard_example_tooltip_footer).text = example.popupFooter
                    }
                }
        }
    }

    private fun setupObservers() {
        viewModel.output.observe(viewLifecycleOwner) { output: Output ->
            val headerOutput = getHeaderOutput(output.header)

            binding.usageKwh.text = headerOutput?.amountReceived
            binding.receivedLabel.text = headerOutput?.subtitle

            // Only indices 0 to 2 have a target view, so a fourth or later example is ignored.
            // With fewer than three examples, the remaining options keep whatever they showed
            // before.
            headerOutput?.examples?.forEachIndexed { key, example ->
                when (key){
                    0 -> updateEqualToOption(binding.equalToFirstOption, example)
                    1 -> updateEqualToOption(binding.equalToSecondOption, example)
                    2 -> updateEqualToOption(binding.equalToThirdOption, example)
                }
            }
        }
    }

    private fun updateEqualToOption(optionTextView: TextView, example: Rest.Example) {
        val image = example.image
        // Only the top slot gets a drawable, placing the image above the text, and the other three
        // slots are cleared.
        optionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            /* start = */ null,
            /* top = */ image.drawable(optionTextView.context),
            /* end = */ null,
            /* bottom = */ null
        )
        optionTextView.text = example.text

        // Replaces any earlier click listener, so the option always opens the tooltip for the
        // latest example.
        setTooltipListener(optionTextView, example)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentMitaNexDashboardInRestHeaderBinding.inflate(inflater, container, false).also { binding = it }.run {
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }
}
