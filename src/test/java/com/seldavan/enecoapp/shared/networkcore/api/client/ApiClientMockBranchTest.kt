package com.seldavan.enecoapp.shared.networkcore.api.client

import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatusNetworkModel
import com.seldavan.enecoapp.shared.network.client.dongle.DongleClient
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockConfigProvider
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/**
 * ApiClientImpl.perform through the app's Koin: under MOCK the request is answered by its mock data
 * provider from the mock API's MockConfig, and the provider's config updates are kept; outside MOCK
 * the same request goes the authenticated way and, with no session, fails without mock data.
 */
@RunWith(ManifestProvidersRunner::class)
class ApiClientMockBranchTest {

    private val app get() = RuntimeEnvironment.getApplication() as SeldavanApplication

    @After
    fun stop() = stopKoin()

    @Test
    fun mockAnswersFromTheMockConfigAndKeepsItsUpdates() = runBlocking {
        AppPreferences.setEnvironment(Environment.MOCK, app)
        app.appModel.updateEnvironment(Environment.MOCK)
        val config: MockConfig = GlobalContext.get().get<MockConfigProvider>().provide()
        val mockApi = app.appModel.api as CyriTiaApiMock
        val dongle: DongleClient = GlobalContext.get().get()
        fun settings(pairs: Boolean) = MockConfig.RealtimeThuisSettings(
            pairCallSucceeds = pairs,
            dongleAgreementStatus = DongleAgreementStatus.OUT_OF_SUPPLY,
        )

        // the section's status is what the agreement call answers
        mockApi.config = config.copy(realtimeThuisSettings = settings(pairs = false))
        assertEquals(DongleAgreementStatusNetworkModel.OUT_OF_SUPPLY, (dongle.getDongleAgreement() as Success).data.status)

        // a refused pairing is a client failure and leaves the config as it was
        val refused = dongle.pairDongle("AB12") as Failure
        assertEquals(400, refused.status)
        assertEquals(FailureKind.CLIENT, refused.kind)
        assertEquals(DongleAgreementStatus.OUT_OF_SUPPLY, mockApi.config.realtimeThuisSettings.dongleAgreementStatus)

        // a pairing that succeeds writes IN_SUPPLY back: both the client and the mock API see it
        mockApi.config = mockApi.config.copy(realtimeThuisSettings = settings(pairs = true))
        assertTrue(dongle.pairDongle("AB12") is Success)
        assertEquals(DongleAgreementStatusNetworkModel.IN_SUPPLY, (dongle.getDongleAgreement() as Success).data.status)
        assertEquals(DongleAgreementStatus.IN_SUPPLY, (mockApi.getDongleAgreement("1") as Success).data?.status)
    }

    @Test
    fun outsideMockTheRequestNeedsASession() = runBlocking {
        // Koin starts the app model in PROD; nobody is logged in
        val dongle: DongleClient = GlobalContext.get().get()
        val failure = dongle.getDongleAgreement() as Failure
        assertEquals(404, failure.status)
        assertEquals(FailureKind.CLIENT, failure.kind)
    }
}
