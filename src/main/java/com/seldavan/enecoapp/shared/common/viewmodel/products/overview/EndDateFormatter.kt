package com.seldavan.enecoapp.shared.common.viewmodel.products.overview

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.date

// Formats the given text with the end-date localization.
class EndDateFormatter(private val endDate: Localization.Products.EndDate) : (String) -> String {
    /**
     * Hands the raw string straight to the end-date localization, so no date parsing or validation
     * happens here.
     */
    override fun invoke(value: String) = endDate.date(value)
}
