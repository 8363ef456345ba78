package com.seldavan.enecoapp.shared.common.viewmodel.products.detail

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.date

/**
 * Adapts Localization.Products.EndDate to a plain (String) -> String so presentation code can format end
 * dates without knowing localization.
 */
internal class EndDateFormatFunction(private val endDate: Localization.Products.EndDate) : (String) -> String {

    override fun invoke(value: String): String {
        return endDate.date(value)
    }
}
