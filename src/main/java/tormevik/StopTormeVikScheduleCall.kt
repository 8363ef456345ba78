/*
 * Asks the client to stop the given charger's schedule.
 */
package tormevik

import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl

suspend internal fun TormeVikRepositoryImpl.stopTormeVikSchedule(chargerId: String) =
    client.stopTormeVikSchedule(chargerId)
