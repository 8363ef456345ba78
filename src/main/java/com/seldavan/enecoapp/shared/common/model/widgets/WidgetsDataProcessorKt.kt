/*
 * Marks which product types may get a last-usage home widget: five consumption types do and
 * unknown or produced do not. Because the when has no else branch, any new enum value must be
 * given a choice here.
 */
package com.seldavan.enecoapp.shared.common.model.widgets

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

val ProductTypeEnum.supportsWidget: Boolean
    get() = when (this) {
        ProductTypeEnum.ELECTRICITY,
        ProductTypeEnum.WARMTH,
        ProductTypeEnum.TAPWATER,
        ProductTypeEnum.GAS,
        ProductTypeEnum.REDELIVERY,
            -> true
        ProductTypeEnum.UNKNOWN,
        ProductTypeEnum.PRODUCED,
            -> false
    }
