/*
 * Maps each period to the string resource that labels a cost per year, month, day or hour.
 */
package com.seldavan.enecoapp.common.extensions.domain

import androidx.annotation.StringRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.PeriodEnum

@StringRes
fun PeriodEnum.stringResource() =
    when (this) {
        PeriodEnum.YEAR -> R.string.l_products_costs_year
        PeriodEnum.MONTH -> R.string.l_products_costs_month
        PeriodEnum.DAY -> R.string.l_products_costs_day
        PeriodEnum.HOUR -> R.string.l_products_costs_hour
    }
