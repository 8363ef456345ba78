/*
 * Turns each emission of the mandates flow into one PrivacyViewData and writes it into the view
 * model's output LiveData. PrivacyViewModel.update collects the flow with a new instance of this
 * class. Every emitted container, fresh or stale, replaces the whole screen state.
 * buildMandateData handles each of nine mandate types the same way: it takes the matching mandate
 * and derives its accepted and visible flags and its button label. The top-level flag is true when
 * any checked type is visible.
 */
package com.seldavan.enecoapp.more.privacy

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.change
import com.seldavan.enecoapp.shared.common.localization.seeMore
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.FlowCollector

class MandatesFlowCollector(private val viewModel: PrivacyViewModel) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {

        // The emitted value must be a CommonDataContainer, or the cast throws. The list cast is
        // unchecked, so a null payload is passed on to buildMandateData as is.
        @Suppress("UNCHECKED_CAST")
        val mandates = (value as CommonDataContainer<*>).actualOrStaleData as List<Mandate>?

        val insights = buildMandateData(Mandate.MandateType.INSIGHTS, mandates)
        val breakdown = buildMandateData(Mandate.MandateType.BREAKDOWN, mandates)
        val isma = buildMandateData(Mandate.MandateType.ISMA, mandates)
        val dpInsights = buildMandateData(Mandate.MandateType.DP_INSIGHTS, mandates)
        val dpInsightsElectricity = buildMandateData(Mandate.MandateType.DP_INSIGHTS_ELECTRICITY, mandates)
        val dpInsightsGas = buildMandateData(Mandate.MandateType.DP_INSIGHTS_GAS, mandates)
        val dpIsma = buildMandateData(Mandate.MandateType.DP_ISMA, mandates)
        val hemscar = buildMandateData(Mandate.MandateType.HEMSCAR, mandates)
        val p1 = buildMandateData(Mandate.MandateType.P1, mandates)

        // HEMSCAR is left out of this visibility check
        val anyVisible = listOf(
            insights, breakdown, isma, dpInsights, dpInsightsElectricity, dpInsightsGas, dpIsma, p1
        ).any { it.visible }

        // Arguments are positional, so this order has to follow the PrivacyViewData constructor,
        // with hemscar placed right after isma.
        val mandateData = PrivacyViewData(
            anyVisible,
            insights,
            breakdown,
            isma,
            hemscar,
            dpInsights,
            dpInsightsElectricity,
            dpInsightsGas,
            dpIsma,
            p1
        )
        // _output is internal, which lets this collector set it directly.
        viewModel._output.value = mandateData
    }

    companion object {

        /**
         * A mandate the customer can give or change shows (visible); once given it shows as accepted
         * (the enabled box), before that the give button. A null list, an empty list or a missing
         * type all give accepted=false, visible=false and the "see more" label.
         */
        fun buildMandateData(type: Mandate.MandateType, mandates: List<Mandate>?): PrivacyViewData.MandateData {
            // Only the first mandate of the requested type counts; a later duplicate of that type
            // is ignored.
            val mandate = mandates?.firstOrNull { it.mandateType == type }
            return PrivacyViewData.MandateData(
                accepted = mandate != null && mandate.hasGivenMandate(),
                visible = mandate != null && mandate.canChangeMandate(),
                buttonText = if (mandate != null && mandate.isEditable == true) {
                    Localization.general.button.change()
                } else { Localization.general.button.seeMore() })
        }
    }
}
