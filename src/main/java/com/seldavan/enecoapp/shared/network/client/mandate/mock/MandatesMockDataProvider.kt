package com.seldavan.enecoapp.shared.network.client.mandate.mock

import kotlinx.coroutines.delay
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.mandate.MandateNetworkModel
import com.seldavan.enecoapp.shared.core.model.mandate.toNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

/**
 * Mock data provider Class to GetMandates
 * - Returns a one list of of MandateNetworkModel with some default values
 * */
class MandatesMockDataProvider : MockDataProvider<List<MandateNetworkModel>> {
    /**
     * DP_ISMA and DP_INSIGHTS are reported as not editable, whatever their status; every other
     * type is editable.
     */
    private fun isEditable(type: Mandate.MandateType): Boolean =
        type !in listOf(Mandate.MandateType.DP_ISMA, Mandate.MandateType.DP_INSIGHTS)

    /**
     * One mandate comes out per entry in mockConfig.mandates, in the same order, and an empty list
     * gives an empty result; updateConfig is never called.
     */
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): Success<List<MandateNetworkModel>> {
        // Add a delay to simulate a network call.
        delay(500)

        return Success(
            data = mockConfig.mandates.map {
                // The when covers every status with no else branch, so adding a status to
                // MockConfig.Mandate.Status stops this from compiling until it is mapped here.
                when (it.status) {
                    // Available and not available both leave isActive null, as no choice has
                    // been made yet; they differ only in isAvailable.
                    MockConfig.Mandate.Status.AVAILABLE -> Mandate(
                        mandateType = it.type,
                        isActive = null,
                        isAvailable = true,
                        isEditable = isEditable(it.type),
                        text = it.text
                    )

                    MockConfig.Mandate.Status.NOT_AVAILABLE -> Mandate(
                        mandateType = it.type,
                        isActive = null,
                        isAvailable = false,
                        isEditable = isEditable(it.type),
                        text = it.text
                    )

                    // Declined sets isActive to false, which is distinct from the null of a
                    // mandate with no choice made.
                    MockConfig.Mandate.Status.DECLINED -> Mandate(
                        mandateType = it.type,
                        isActive = false,
                        isAvailable = true,
                        isEditable = isEditable(it.type),
                        text = it.text
                    )

                    // Only an active mandate sets isLatestVersionActive; the other statuses leave the
                    // constructor default.
                    MockConfig.Mandate.Status.ACTIVE -> Mandate(
                        mandateType = it.type,
                        isActive = true,
                        isAvailable = true,
                        isEditable = isEditable(it.type),
                        isLatestVersionActive = true,
                        text = it.text
                    )
                }
            }.map(Mandate::toNetworkModel)
        )
    }
}
