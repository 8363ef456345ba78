/*
 * Wraps the Tv entry's popupFooter extension as a (String) -> Any? function that passes each
 * string argument on.
 */
package app.localization.popup

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.popupFooter

class TvFooterFunction(private val receiver: Localization.MitaNex.Dashboard.Header.Examples.Tv) : Function1<String, Any?> {
    override fun invoke(p1: String): Any? {
        return receiver.popupFooter(p1)
    }
}
