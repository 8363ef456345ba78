/*
 * Asks the client to start a charger's schedule, wrapping the chosen charge mode in a
 * TormeVikStartStopScheduleRequest.
 */
package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStartStopScheduleRequest
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl

suspend internal fun TormeVikRepositoryImpl.startTormeVikSchedule(
    chargerId: String,
    mode: TormeVikChargeModeType
) =
    client.startTormeVikSchedule(
        chargerId,
        TormeVikStartStopScheduleRequest(mode)
    )
