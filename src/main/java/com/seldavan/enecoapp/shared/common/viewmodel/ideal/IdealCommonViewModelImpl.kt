/*
 * Reports each step as one funnel event named "Ideal". START sends start=true and end=false with a
 * fixed segment. COMPLETE sends start=false and end=true with an empty segment.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.ideal

import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents

class IdealCommonViewModelImpl(
    private val analyticsEvents: AnalyticsEvents
) : IdealCommonViewModel {
    override fun onStep(step: IdealCommonViewModel.Step) {

        val start = when (step) {
            IdealCommonViewModel.Step.START -> true
            IdealCommonViewModel.Step.COMPLETE -> false
        }
        val process = analyticsEvents
        val activity = when (step) {
            IdealCommonViewModel.Step.START -> "Ideal start"
            IdealCommonViewModel.Step.COMPLETE -> "Ideal complete"
        }
        // End is always the opposite of start, so no step sends both flags or neither.
        val end = !start
        val segment = when (step) {
            IdealCommonViewModel.Step.START -> "talmeTec"
            IdealCommonViewModel.Step.COMPLETE -> ""
        }
        // Arguments are positional: funnel name, activity, start flag, end flag, segment.
        process.sendFunnelEvent(
            "Ideal",
            activity,
            start,
            end,
            segment
        )
    }
}
