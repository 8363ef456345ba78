/*
 * Immutable state for the privacy screen: one flag for the whole container, plus a MandateData for
 * each of the nine mandate rows.
 */
package com.seldavan.enecoapp.more.privacy

data class PrivacyViewData(
    val containerVisible: Boolean,
    val insightMandate: MandateData,
    val breakdownMandate: MandateData,
    val ismaMandate: MandateData,
    val hemsCarMandate: MandateData,
    val dpInsightMandate: MandateData,
    val dpInsightMandateElectricity: MandateData,
    val dpInsightMandateGas: MandateData,
    val dpIsmaMandate: MandateData,
    val p1Mandate: MandateData
) {
    /**
     * State of one row: whether it is shown, whether it is accepted, and its button label.
     */
    data class MandateData(
        val visible: Boolean,
        val accepted: Boolean,
        val buttonText: String
    )
}
