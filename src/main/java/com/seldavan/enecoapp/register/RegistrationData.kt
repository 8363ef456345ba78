/*
 * Holds registration input in process-wide mutable fields that the registration screens share,
 * each starting as null.
 */
package com.seldavan.enecoapp.register

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.Address

object RegistrationData {
    var email: String? = null
    var additionalEmail: String? = null
    var customerId: String? = null
    var address: Address? = null
    var usernameAlreadyExists: String? = null
}
