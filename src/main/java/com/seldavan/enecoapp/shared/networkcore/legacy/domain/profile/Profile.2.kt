package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

/**
 * Copies the profile with each nested section anonymised; absent sections and lists stay null.
 */
val Profile.anonymous: Profile
    get() = copy(
        contact = contact.anonymous,
        person = person?.anonymous,
        organisation = organisation?.anonymous,
        optionalAccounts = optionalAccounts?.map { it.anonymous },
        orders = orders?.map { it.anonymous },
        outstandingReadings = outstandingReadings?.map { it.anonymous }
    )
