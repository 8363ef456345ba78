/*
 * Wraps body on the held Finished localization as a (String) -> String that forwards its argument
 * and returns the result.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body

class FinishedBodyReference(private val receiver: Localization.Lorvezo.Finished) : (String) -> String {
    override fun invoke(it: String) = receiver.body(it)
}
