/*
 * Pairs a product with one price slice and derives a graph bar identifier from the slice's local
 * date and start hour.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.localDate
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.startTime
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixProduct
import com.seldavan.enecoapp.shared.core.model.teldelix.Slice

data class GraphBarContent(
    val product: TeldeLixProduct,
    val slice: Slice,
) {
    val localDate = slice.localDate

    /**
     * Empty when the slice has no local date; a missing start hour counts as hour 00.
     */
    val barId: String =
        localDate?.barId(slice.startTime?.hour)
            .orEmpty()
}
