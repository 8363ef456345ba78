/*
 * Maps a domain organisation to its network model, copying both fields unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.profile

fun ProfileOrganisation.toNetworkModel(): ProfileOrganisationNetworkModel {
   return ProfileOrganisationNetworkModel (
      name = name, kvk = kvk
   )
}
