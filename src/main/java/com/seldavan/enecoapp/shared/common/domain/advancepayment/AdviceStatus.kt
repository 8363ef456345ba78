package com.seldavan.enecoapp.shared.common.domain.advancepayment

import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.other
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import java.util.Locale

/**
 * Wire codes here are matched ignoring case and also build label keys, so changing a code changes
 * both.
 */
enum class AdviceStatus(val code: String) {
    NEWCUSTOMER("NewCustomer"),
    HASREDELIVER("HasRedelivery"),
    HASWARMTH("HasWarmth"),
    METER_IN_ERROR("MeterInError"),
    METERCHANGED("MeterChanged"),
    NOT_AVAILABLE("NotAvailable"),
    YEARNOTETOOCLOSE("CyneViaTooClose"),
    SMART_AND_DUMB_METER("SmartAndDumbMeter"),
    UPDATE_ADVICE("UpdateAdvice"),
    NO_ACTIVE_MANDATE("NoActiveMandate"),
    ACTIVE_DEBT_COLLECTION("ActiveDebtCollection"),
    OK("Ok"),
    UNKNOWN("unknown");

    /** Status-specific label, then the general label, then the localized fallback. */
    // Key is built from the lowercased code, e.g. NEWCUSTOMER gives "advice.error.newcustomer.body";
    // Locale.ROOT keeps lowercasing independent of device locale.
    fun body(labels: List<Label>): String =
        LabelDelegate(labels, "advice.error." + code.lowercase(Locale.ROOT) + ".body").value
            ?: LabelDelegate(labels, "advice.error.general.body").value
            // Never null: the localized no-advice body is the final fallback.
            ?: L.advancePaymentAdviceContent.noAdvice.body.other()

    // Title and body each fall back on their own, so a message can mix a specific title with a
    // general body.
    fun getError(labels: List<Label>): AdvancePaymentAdvice.ErrorMessage =
        AdvancePaymentAdvice.ErrorMessage(title(labels), body(labels))

    /** Status-specific label, then the general label, then the localized fallback. */
    // Same key scheme as body, ending in ".title", e.g. "advice.error.ok.title".
    fun title(labels: List<Label>): String =
        LabelDelegate(labels, "advice.error." + code.lowercase(Locale.ROOT) + ".title").value
            ?: LabelDelegate(labels, "advice.error.general.title").value
            ?: L.advancePaymentAdviceContent.noAdvice.title.other()

    companion object {
        fun create(code: String?): AdviceStatus {
            // A null code matches nothing and ends up as UNKNOWN.
            // Unlike AdvancePaymentAdviceStatus, the fallback here is UNKNOWN, not OK.
            return entries.firstOrNull { it.code.equals(code, true) } ?: UNKNOWN
        }
    }
}
