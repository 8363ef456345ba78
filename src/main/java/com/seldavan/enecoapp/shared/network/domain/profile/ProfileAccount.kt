package com.seldavan.enecoapp.shared.network.domain.profile

/**
 * Copy with both addresses replaced by their anonymous forms; null addresses stay null.
 */
val ProfileAccount.anonymous: ProfileAccount
    get() = copy(address = address?.anonymous,
        correspondenceAddress = correspondenceAddress?.anonymous
    )
