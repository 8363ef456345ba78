/*
 * Holds the localized withdrawal confirmation texts and exposes them together with a loading flag
 * that is raised while the withdraw call for the configured mandate type runs. The texts are read
 * once at construction, and output emits again each time the flag changes.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mandate

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.areyousure
import com.seldavan.enecoapp.shared.common.localization.bullet1
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The loading flag is raised for the whole withdraw call, so screens combining this output show
 * progress until the call returns.
 */
class MandateDeclineConfirmationCommonViewModelImpl(
    private val appModel: AppModel,
    private val mandateType: Mandate.MandateType,
    private val coroutineScope: CoroutineScope,
) : MandateDeclineConfirmationCommonViewModel {

    /**
     * Starts false, so the first output shows no progress.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * Read once here, so both the property and every emitted output carry the same text.
     */
    override val bodyText: String = Localization.mandate.confirmation.areyousure()

    override val firstBulletParagraph: String = Localization.mandate.confirmation.bullet1()

    override val output: Flow<MandateDeclineConfirmationCommonViewModel.Output> = isLoading.map { loading ->
        MandateDeclineConfirmationCommonViewModel.Output(
            firstParagraph = bodyText,
            firstBulletParagraph = firstBulletParagraph,
            isLoading = loading,
        )
    }

    /**
     * The flag is set before the suspend call and cleared in also only after the response arrives,
     * whether it is Success or Failure.
     */
    override suspend fun confirm(): ApiResponse<NoData> {
        isLoading.value = true
        // The model's ApiResponse is handed on as is; the screen reads Success or Failure from it
        return appModel.mandate.cancelMandate(mandateType)
            .also { isLoading.value = false }
    }

    /**
     * Runs the same withdrawal as confirm, so it also toggles the loading flag; only the returned
     * response is dropped.
     */
    override suspend fun cancel() {
        confirm()
    }
}
