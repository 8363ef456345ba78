/*
 * Groups one customer's profile data: contact, person or organisation, user account, accounts,
 * orders and outstanding meter readings. Every field is nullable and defaults to null, except
 * customerType, which defaults to UNKNOWN.
 */
package com.seldavan.enecoapp.shared.core.model.profile

data class Profile
(
    val customerId: Int? = null,
    val customerType: CustomerType? = CustomerType.UNKNOWN,

    val contact: ProfileContact? = null,
    val person: ProfilePerson? = null,
    val organisation: ProfileOrganisation? = null,
    val userAccount: ProfileUserAccount? = null,
    val optionalAccounts: List<ProfileAccount>? = null,
    val orders: List<ProfileOrder>? = null,
    val outstandingReadings: List<ProfileOutstandingMeterReading>? = null
)
