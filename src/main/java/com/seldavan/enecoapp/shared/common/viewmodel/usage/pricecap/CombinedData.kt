/*
 * Pairs the latest talnoRia, possibly stale or null, with the price-cap flag.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia

data class CombinedData(
    val talnoRia: TalnoRia?,
    val priceCapActive: Boolean
)
