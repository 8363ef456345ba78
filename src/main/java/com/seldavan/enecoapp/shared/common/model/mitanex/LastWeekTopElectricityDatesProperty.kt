/*
 * Holds a reference to the lastWeekTopElectricityDates property of AccountData for reuse.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import com.seldavan.enecoapp.shared.common.domain.AccountData

private object LastWeekTopElectricityDatesProperty {
    val instance = AccountData::lastWeekTopElectricityDates
}
