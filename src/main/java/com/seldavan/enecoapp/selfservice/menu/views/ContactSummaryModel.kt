/*
 * Formats an address into a two-line display string for a contact summary.
 */
package com.seldavan.enecoapp.selfservice.menu.views

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Address

class ContactSummaryModel(val name: String, val number: String, address: Address){
    /**
     * For example, street Main, number 12, suffix null, postal code 1234 AB and city Town give
     * "Main 12\n1234 AB, Town".
     */
    val addressLine: String = with(address) {
        StringBuilder()
            .append("$street $houseNumber${houseNumberSuffix ?: ""}\n")
            .append("$postalCode, ")
            .append(city)
            .toString()
    }


}
