/*
 * Puts a charger's schedules through the client, mapping every domain schedule to its network
 * model, in the same order, inside a PutScheduleRequest.
 */
package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule
import com.seldavan.enecoapp.shared.core.model.tormevik.toNetworkModel
import com.seldavan.enecoapp.shared.network.request.tormevik.PutScheduleRequest
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl

suspend internal fun TormeVikRepositoryImpl.putTormeVikSchedule(
    chargerId: String,
    schedules: List<TormeVikSchedule>
) =
    client.putTormeVikSchedule(
        chargerId,
        PutScheduleRequest(
            schedules.map(TormeVikSchedule::toNetworkModel)
        )
    )
