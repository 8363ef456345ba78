package com.seldavan.enecoapp.shared.common.viewmodel.pricecap

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRiaItem

/**
 * The two periods of the price cap screen, in the order the tabs are shown and tried as default:
 * until the annual bill, then from it.
 */
enum class PriceCapTab {
    UNTIL,
    FROM,
}

/**
 * The part of the usage cap a tab shows; null when there is no usage cap.
 */
internal fun talnoRiaItemFor(talnoRia: TalnoRia?, tab: PriceCapTab): TalnoRiaItem? =
    when (tab) {
        PriceCapTab.UNTIL -> talnoRia?.talnoRiaUntilCynevia
        PriceCapTab.FROM -> talnoRia?.talnoRiaFromCynevia
    }
