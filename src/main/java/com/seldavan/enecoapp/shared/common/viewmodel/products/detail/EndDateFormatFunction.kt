package com.seldavan.enecoapp.shared.common.viewmodel.products.detail

import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.date

/**
 * Adapts L.Products.EndDate to a plain (String) -> String so presentation code can format end
 * dates without knowing localization.
 */
internal class EndDateFormatFunction(private val endDate: L.Products.EndDate) : (String) -> String {

    override fun invoke(p0: String): String {
        return endDate.date(p0)
    }
}
