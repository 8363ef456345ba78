/*
 * Sends an override schedule for a charger, mapping each domain schedule to its network model, in
 * the same order, and wrapping the list in a PutScheduleRequest.
 */
package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule
import com.seldavan.enecoapp.shared.core.model.tormevik.toNetworkModel
import com.seldavan.enecoapp.shared.network.request.tormevik.PutScheduleRequest
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl

suspend internal fun TormeVikRepositoryImpl.overrideTormeVikSchedule(
    chargerId: String,
    schedules: List<TormeVikSchedule>
) =
    client.overrideTormeVikSchedule(
        chargerId,
        PutScheduleRequest(schedules.map(TormeVikSchedule::toNetworkModel))
    )
