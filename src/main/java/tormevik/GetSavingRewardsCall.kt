/*
 * Requests saving rewards for one device over a date range at the given granularity, then converts
 * the client's response with toRefreshResult. The start and end date strings pass through
 * unchecked and unchanged, so callers must supply the format the client accepts.
 */
package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingRewardsRequest
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsGranularity
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

suspend fun getSavingRewards(
    repository: TormeVikRepositoryImpl,
    deviceId: String,
    granularity: TormeVikSavingsRewardsGranularity,
    startDate: String,
    endDate: String
) =
    repository.client.getSavingRewards(
        currentDeviceId = deviceId,
        savingRewardsRequest = TormeVikSavingRewardsRequest(
            granularity = granularity,
            startDate = startDate,
            endDate = endDate,
        )
    ).toRefreshResult()
