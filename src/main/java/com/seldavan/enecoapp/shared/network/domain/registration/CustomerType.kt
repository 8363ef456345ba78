/*
 * PERSON and ORGANISATION serialize under lower-case names; UNKNOWN has no SerialName, so it keeps
 * its enum name.
 */
package com.seldavan.enecoapp.shared.network.domain.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CustomerType {
    @SerialName("person")
    PERSON,
    @SerialName("organisation")
    ORGANISATION,
    UNKNOWN,
}
