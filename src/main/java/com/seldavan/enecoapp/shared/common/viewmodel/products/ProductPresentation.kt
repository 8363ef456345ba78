/*
 * Wraps a Product to turn its end date into display text. endDate formats the raw date, and the
 * two description methods build on it, choosing between the localized indefinite text, a
 * caller-formatted end date or a tariff-date text.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.indefinite
import com.seldavan.enecoapp.shared.common.localization.tariffDate
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum

data class ProductPresentation(private val product: Product) {
    val endDate: String?
        get() = product.endDate?.let { DateFormatter.dayMonthShortYear.formatDate(it) }

    /**
     * Indefinite products get the localized indefinite text and never call endDateFormatter;
     * otherwise the formatted date goes through it, and a missing end date gives null.
     */
    fun endDateDescription(endDateFormatter: (String) -> String): String? {
        return when {
            product.indefinite -> Localization.products.endDate.indefinite()
            else -> this.endDate?.run { endDateFormatter(this) }
        }
    }

    /**
     * Only electricity or gas products flagged indefinite get a text, built from the formatted end
     * date; every other product, or a missing date, gives null.
     */
    fun tariffChangeDescription() =
        if ((product.type.productNameEnum == ProductNameEnum.ELECTRICITY || product.type.productNameEnum == ProductNameEnum.GAS) && product.indefinite) {
            this.endDate?.run { Localization.products.endDate.tariffDate(this) }
        } else null

}
