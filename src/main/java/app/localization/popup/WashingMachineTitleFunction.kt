/*
 * Turns the WashingMachine entry's popupTitleParam extension into a (String) -> Any? function,
 * passing the string argument straight through.
 */
package app.localization.popup

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.popupTitleParam

class WashingMachineTitleFunction(private val receiver: Localization.MitaNex.Dashboard.Header.Examples.WashingMachine) : Function1<String, Any?> {
    override fun invoke(p1: String): Any? {
        return receiver.popupTitleParam(p1)
    }
}
