/*
 * Builds the default self-service menu as four fixed sections: insights, payments, contact and
 * customer service, each titled by a localized string. Only the insights section varies. Its four
 * energy items are kept or dropped together, based on one flag computed from the fuel flag and the
 * customer type. The other three sections always list the same items in the same order.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.common.MultiLabelApp
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.header
import com.seldavan.enecoapp.shared.common.localization.insights
import com.seldavan.enecoapp.shared.common.localization.payments
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.SelfServiceViewModel.SelfServiceItem
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.SelfServiceViewModel.SelfServiceSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType

/**
 * The default self-service menu: its sections in screen order, each with the items it may show.
 * Items whose data is missing are dropped later by the section helper. The energy items are only
 * offered to a customer with gas or electricity who is not a non-energy customer.
 */
fun MultiLabelApp.Configuration.getSelfServiceMenu(
    customerType: CustomerProfileType,
    isDualFuel: Boolean,
): List<SelfServiceSection> {
    // Both conditions must hold. A dual-fuel customer of type NON_ENERGY gets false, and so does
    // any customer with isDualFuel false, whatever the type. With false, insights shrinks from six
    // items to PRODUCTS and MAINTENANCE.
    val hasEnergy = isDualFuel && customerType != CustomerProfileType.NON_ENERGY
    // In the first section takeIf returns null for a dropped item, and listOfNotNull removes it.
    // No gap is left, and the remaining items keep their order.
    return listOf(
        SelfServiceSection(
            title = Localization.selfService.insights(),
            items = listOfNotNull(
                SelfServiceItem.PRODUCTS,
                SelfServiceItem.MAINTENANCE,
                SelfServiceItem.ENERGY_PROFILE.takeIf { hasEnergy },
                SelfServiceItem.METER_READINGS.takeIf { hasEnergy },
                SelfServiceItem.INTERIM_READING.takeIf { hasEnergy },
                SelfServiceItem.ENERGY_REPORTS.takeIf { hasEnergy },
            )
        ),
        SelfServiceSection(
            title = Localization.selfService.payments(),
            items = listOf(
                SelfServiceItem.ADVANCE_PAYMENT,
                SelfServiceItem.PAYMENT_INFORMATION,
                SelfServiceItem.FINANCIAL_OVERVIEW,
            )
        ),
        SelfServiceSection(
            title = Localization.selfService.contact.header(),
            items = listOf(
                SelfServiceItem.CUSTOMER,
                SelfServiceItem.POSTAL_ADDRESS,
                SelfServiceItem.CONTACT_PREFERENCES,
                SelfServiceItem.ADDRESS,
            )
        ),
        SelfServiceSection(
            title = Localization.selfService.customerService.title(),
            items = listOf(
                SelfServiceItem.CUSTOMER_SERVICE,
                SelfServiceItem.INBOX_CHAT,
            )
        ),
    )
}
