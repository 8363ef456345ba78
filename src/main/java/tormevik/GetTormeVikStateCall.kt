/*
 * Fetches the given charger's state through the repository's client.
 */
package tormevik

import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl

suspend internal fun TormeVikRepositoryImpl.getTormeVikState(chargerId: String) =
    client.getTormeVikState(chargerId)
