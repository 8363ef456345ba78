/*
 * Decides whether the ex-customer fallback page is shown: only when the app configuration enables
 * that page and the selected account's profile type is offboarding.
 */
@file:JvmName("ExCustomerFallbackActivityKt")

package com.seldavan.enecoapp.excustomer

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType

fun AppModel.navigateToExCustomerFallback(): Boolean {
    return if (appConfiguration.hasExCustomerFallbackPage) {
        // A missing data object or selected account yields null, which compares unequal and gives
        // false.
        val customerProfileType = modelData.data?.selectedAccount?.customerProfileType
        customerProfileType == CustomerProfileType.OFFBOARDING
    } else {
        false
    }
}
