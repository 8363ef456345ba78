/*
 * Period choices; each name must match a PeriodEnumNetworkModel constant for the name-based
 * mapper.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

enum class PeriodEnum {
    DAY, WEEK, MONTH, WITHOUTPERIOD
}
