/*
 * Maps the domain Profile to ProfileNetworkModel, delegating each nested object and list element
 * to its own toNetworkModel extension.
 */
package com.seldavan.enecoapp.shared.core.model.profile

/**
 * Nested objects stay null when absent, but the three lists use orEmpty, so a null orders list
 * becomes an empty one.
 */
fun com.seldavan.enecoapp.shared.core.model.profile.Profile.toNetworkModel(): ProfileNetworkModel =
        ProfileNetworkModel(
                customerId = customerId,
                customerType = customerType?.toNetworkModel(),
                contact = contact?.toNetworkModel(),
                person = person?.toNetworkModel(),
                organisation = organisation?.toNetworkModel(),
                userAccount = userAccount?.toNetworkModel(),
                optionalAccounts = optionalAccounts?.map { it.toNetworkModel() }.orEmpty(),
                orders = orders?.map { it.toNetworkModel() }.orEmpty(),
                outstandingReadings = outstandingReadings?.map { it.toNetworkModel() }.orEmpty()
        )
