/*
 * Domain organisation value; name and kvk are optional and default to null.
 */
package com.seldavan.enecoapp.shared.core.model.profile

data class ProfileOrganisation(val name: String? = null,
                               val kvk: String? = null) {
}
