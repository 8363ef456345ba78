/*
 * Maps each mandate type to the string resources the mandate screens show: a title, a body text
 * and a thanks text shown once the mandate is given. All three functions return resource ids, not
 * strings, so callers such as MandateStatusView pass them to setText.
 */
package com.seldavan.enecoapp.mandate

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

/**
 * Each listed type gets its own title; any type not listed falls back to the empty resource.
 */
fun Mandate.MandateType.getTitle(): Int {
    return when (this) {
        Mandate.MandateType.INSIGHTS -> R.string.l_privacy_mandate_usage_title
        Mandate.MandateType.BREAKDOWN -> R.string.l_privacy_mandate_breakdown_title
        Mandate.MandateType.ISMA -> R.string.l_privacy_mandate_isma_title
        Mandate.MandateType.DP_INSIGHTS -> R.string.l_privacy_mandate_dp_usage_title
        Mandate.MandateType.DP_INSIGHTS_ELECTRICITY -> R.string.l_privacy_mandate_dp_usage_electricity_title
        Mandate.MandateType.DP_INSIGHTS_GAS -> R.string.l_privacy_mandate_dp_usage_gas_title
        Mandate.MandateType.DP_ISMA -> R.string.l_privacy_mandate_dp_isma_title
        Mandate.MandateType.HEMSCAR -> R.string.l_privacy_mandate_hemscar_title
        Mandate.MandateType.P1 -> R.string.l_privacy_mandate_p1_title

        else -> R.string.empty
    }
}

fun Mandate.MandateType.getBodyText(): Int = when(this) {
    Mandate.MandateType.INSIGHTS -> R.string.l_privacy_mandate_usage_body
    Mandate.MandateType.BREAKDOWN -> R.string.l_privacy_mandate_breakdown_body
    Mandate.MandateType.ISMA -> R.string.l_privacy_mandate_isma_body
    // The three DP usage variants share one body text, though their titles differ.
    Mandate.MandateType.DP_INSIGHTS, Mandate.MandateType.DP_INSIGHTS_ELECTRICITY, Mandate.MandateType.DP_INSIGHTS_GAS -> R.string.l_privacy_mandate_dp_usage_body
    Mandate.MandateType.DP_ISMA -> R.string.l_privacy_mandate_dp_isma_body
    Mandate.MandateType.HEMSCAR -> R.string.l_privacy_mandate_hemscar_body
    Mandate.MandateType.P1 -> R.string.l_privacy_mandate_p1_body

    else -> R.string.empty
}

/**
 * Only ISMA and P1 have their own thanks text; every other type, DP_ISMA included, gets the shared
 * permitted text.
 */
fun Mandate.MandateType.getSuccessText(): Int = when (this) {
    Mandate.MandateType.ISMA -> R.string.l_privacy_mandate_isma_thanks
    Mandate.MandateType.P1 -> R.string.l_privacy_mandate_p1_thanks
    else -> R.string.l_privacy_mandate_body_permitted_thanks
}
