package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileOrganisation(
    val name: String? = null,
    val kvk: String? = null,
) {
    fun format(): String = name.orEmpty()
}

/** Copy with every present field replaced by its field name. */
val ProfileOrganisation.anonymous: ProfileOrganisation
    get() = copy(
        name = name?.let { "name" },
        kvk = kvk?.let { "kvk" },
    )
