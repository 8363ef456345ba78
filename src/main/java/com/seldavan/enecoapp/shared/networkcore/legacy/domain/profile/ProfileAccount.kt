package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

/**
 * Keeps every field except the two addresses, which are replaced by their anonymous forms; null
 * addresses stay null.
 */
public val ProfileAccount.anonymous: ProfileAccount
    get() = copy(
        address = address?.anonymous,
        correspondenceAddress = correspondenceAddress?.anonymous
    )
