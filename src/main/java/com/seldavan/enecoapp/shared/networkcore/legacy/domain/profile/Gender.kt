/*
 * Genders in profile data, decoded by exact constant name.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import kotlinx.serialization.Serializable

@Serializable
enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN,
}
