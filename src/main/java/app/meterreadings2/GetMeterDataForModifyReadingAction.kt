/*
 * Fetches current meter reading data for an account. On success, it merges the fetched data into
 * the MeterData held since construction through mergeForModify and returns the merged result. A
 * failure is rebuilt as a new Failure with the same status, errors, message and throwable.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData

internal class GetMeterDataForModifyReadingAction (
    private val model: MeterReadingsCyriTiaModelImpl,
    private val meterData : MeterData
) {
    suspend operator fun invoke(accountId: String, accountData: AccountData) : ApiResponse<MeterData> {
        val fetchResponse = model.root.api.getMeterReadingData(accountId)
        // This when is used as an expression with only Success and Failure branches, so it
        // compiles only because those two cases cover every ApiResponse.
        return when (fetchResponse) {
            is Success -> {
                Success(meterData.mergeForModify(fetchResponse.data))
            }
            is Failure -> {
                Failure.create(fetchResponse.status,fetchResponse.errors,fetchResponse.message,fetchResponse.throwable)
            }
        }
    }

}
