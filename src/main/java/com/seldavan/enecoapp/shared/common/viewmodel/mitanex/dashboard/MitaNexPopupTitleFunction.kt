/*
 * Adapts the localized popupTitle extension to a plain (String) -> String function.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.popupTitle

private class MitaNexPopupTitleFunction(
    private val receiver: Localization.MitaNex.Dashboard.Header.Examples
) : (String) -> (String) {
    /**
     * Each call delegates to popupTitle on the stored receiver.
     */
    override fun invoke(title: String): String = receiver.popupTitle(title)
}
