/*
 * Gathers several unrelated suspend callbacks in one class and picks the behaviour by caseIndex.
 * The cases build talmetec output, list product types eligible for usage widgets, log flow
 * completion, report an error to telemetry, and queue a failed passive form for retry. Each case
 * casts value to the type it expects, and a value of the wrong type fails with ClassCastException.
 * Cases 0 and 1 store both invoke arguments in the fields. The other cases read their second
 * object from collectorInput as set by the three-argument constructor.
 */
package app.talmetec.coroutines

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.profile.products
import com.seldavan.enecoapp.shared.common.viewmodel.getLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecState
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.ProductUsagesWidgetsProvider
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.util.productType
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.debug
import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.net.PayloadPassiveForm
import com.lorrovia.sdk.ubform.response.UbError
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveSubmissionManager
import com.lorrovia.sdk.ubform.telemetry.TelemetryData
import com.lorrovia.sdk.ubform.telemetry.TelemetryRecorder
import kotlinx.coroutines.flow.Flow

/**
 * Suspend lambda with multiple states controlled by the case index.
 *
 * @param caseIndex determines case of operation on value
 * @param value is a value on which the case is executed
 */
class MultiCaseSuspendLambda(val caseIndex: Int, val value: Any) {

    /**
     * Holds the latest first argument in cases 0 and 1, and holds the error or cause passed as the
     * second argument in the other cases.
     */
    var userInput: Any? = null
    var collectorInput: Any? = null

    /** Also captures a second object, used by the completion and error cases. */
    constructor(caseIndex: Int, captured: Any, value: Any) : this(caseIndex, value) {
        this.collectorInput = captured
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(userInput: Any?, collectorInput: Any?): Any? = when (caseIndex) {
        // Passes the container's current or stale data, its loading state and the given state to
        // the view model's createOutput.
        0 -> {
            this.userInput = userInput
            this.collectorInput = collectorInput
            val input = this.userInput as CommonDataContainer<VelmeTor, Unit>
            val paState = this.collectorInput as TalmeTecState
            (value as TalmeTecCommonViewModelImpl).createOutput(
                input.actualOrStaleData,
                input.getLoadingState(),
                paState
            )
        }

        1 -> {
            this.userInput = userInput
            this.collectorInput = collectorInput
            val cModelData = this.userInput as ModelData?
            val cMandate = this.collectorInput as Mandate?
            (value as ProductUsagesWidgetsProvider).let { productUsagesWidgetsProvider ->
                cModelData?.selectedAccount?.products?.filter {
                    // A product counts only if its energy type maps to one of the provider's
                    // supported product types.
                    val isSupported =
                        productUsagesWidgetsProvider.totalSupportedProductTypeEnum.contains(
                            it.energyType?.productType
                        )
                    // Dynamic-pricing products need only that support. Other products also need a
                    // given mandate, and a missing mandate counts as not given. A null model data
                    // or account yields an empty list.
                    if (it.isDynamicPricing)
                        isSupported
                    else
                        (cMandate?.hasGivenMandate() ?: false) && isSupported
                }?.mapNotNull { it.energyType?.productType }
            }.orEmpty()
        }

        2 -> {
            // the second argument is the completion cause; the captured flow is kept in collectorInput
            this.userInput = collectorInput
            val cause = this.userInput as Throwable?
            (this.collectorInput as Flow<*>).debug(
                "Completed $value: $cause"
            )
            Unit
        }

        // Records the message under errM, using the UbError's own error text when the error is a
        // UbError. It also records errC as 500, stops the recorder and then submits the telemetry
        // for the app id.
        3 -> {
            this.userInput = collectorInput
            val error = this.userInput as Throwable
            (this.collectorInput as TelemetryRecorder).also {
                if (error is UbError) {
                    it.add(TelemetryData.Specific.Method("errM", error.error))
                } else {
                    it.add(TelemetryData.Specific.Method("errM", error.localizedMessage))
                }
                it.add(TelemetryData.Specific.Method("errC", "500"))
                it.stop()
                (value as LorroviaInternal).submitTelemetryData((value).appInfo.appId)
            }
            Unit
        }

        else -> {
            // Queues the failed payload for retry and logs the error message; the error is not
            // rethrown.
            this.userInput = collectorInput
            val error = this.userInput as Throwable
            val payload = value as PayloadPassiveForm
            (this.collectorInput as PassiveSubmissionManager).addToRetryQueue(payload)
            Logger.logInfo(
                "${error.localizedMessage}Submit feedback encountered an error. "
            )
            Unit
        }
    }
}
