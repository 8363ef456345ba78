/*
 * Maps an AdviceStatus to a header drawable resource; every status not listed falls back to the
 * same default header image.
 */
package com.seldavan.enecoapp.common.extensions.domain

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus

fun AdviceStatus.drawable() = when (this) {
    AdviceStatus.HASREDELIVER -> R.drawable.header_solar
    AdviceStatus.NEWCUSTOMER -> R.drawable.header_boxes
    AdviceStatus.YEARNOTETOOCLOSE -> R.drawable.header_yellow_calculator
    else -> R.drawable.header_dog
}
