/*
 * Turns a proposal's errors into one message: the label of the first nested error in the first
 * error group, or the general error text when there is none.
 */
package com.seldavan.enecoapp.shared.common.domain.talmetec

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.amountTooLow
import com.seldavan.enecoapp.shared.common.localization.generalError
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal

fun TalmeTecProposal.getErrorMessage(): String {
    val errorCode = errors?.firstOrNull()
        ?.errors
        ?.firstOrNull()
        ?.label
    return errorCode ?: Localization.talmetec.errors.generalError()
}

val TalmeTecProposal.Error.label: String
    get() {
        // Only the code "MVS-23051" gets a specific amount-too-low text; every other code shows
        // the general error.
        return if (errorCode == "MVS-23051") {
            Localization.talmetec.errors.amountTooLow()
        } else {
            Localization.talmetec.errors.generalError()
        }
    }
