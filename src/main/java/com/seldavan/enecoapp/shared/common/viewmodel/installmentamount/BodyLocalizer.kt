/*
 * Wraps a SteppingInstallmentAmount body localization as a string-to-string function that formats
 * it with the given minimum value.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.format

private class BodyLocalizer(
    private val receiver: Localization.SteppingInstallmentAmount.Body
) : (String) -> String {
    override fun invoke(minimum: String) =
        receiver.format(minimum)
}
