package com.seldavan.enecoapp.shared.common.domain.profile

/**
 * Only the two addresses are anonymised; every other field is copied unchanged.
 */
fun ProfileAccount.getAnonymous(): ProfileAccount = copy(
    address = address?.getAnonymous(),
    correspondenceAddress = correspondenceAddress?.getAnonymous()
)
