/*
 * Serializable customer kind that maps lowercase wire names to the enum constants.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * CustomerType.
 */
@Suppress("EnumNaming")
@Serializable
enum class CustomerType {
    @SerialName("person")
    PERSON,

    @SerialName("organisation")
    ORGANISATION,

    /**
     * Having no serial name annotation, this constant serializes under its own name.
     */
    UNKNOWN
}
