/*
 * Exercises the application's app model in three ways: its switch into MOCK, the token retry that
 * withValidToken puts around a request, and withAccount's need for a selected account. toMock
 * stores MOCK in the preferences, then updates the live model. Each test reads the model through
 * the application, so a change made by one call is seen by the next read. The retry test counts
 * tries with a shared counter, which must be reset before each request.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.mock.MockConfigProviderImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock
import com.seldavan.enecoapp.shared.networklegacy.mock.OAuth2Mock
import com.seldavan.enecoapp.shared.networklegacy.model.AppModelAPIStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** The app model as the developer options switch it to MOCK, and the call rules every model's request goes through. */
@RunWith(ManifestProvidersRunner::class)
class CyriTiaAppModelMockTest {

    private val app get() = RuntimeEnvironment.getApplication() as SeldavanApplication
    private val model get() = app.appModel

    @After
    fun stopKoinAfter() = stopKoin()

    /**
     * Both steps are needed: the stored preference and the live model's environment.
     */
    private fun toMock() {
        AppPreferences.setEnvironment(Environment.MOCK, app)
        model.updateEnvironment(Environment.MOCK)
    }

    @Test
    fun mockEnvironmentServesTheMockApiLoginAndConfig() {
        // The test starts outside MOCK, so the API is not yet the mock one.
        assertFalse(model.api is CyriTiaApiMock)
        val provider = MockConfigProviderImpl(model)
        val nonEnergy = MockConfig.default.copy(customerProfileType = CustomerProfileType.NON_ENERGY)
        // outside MOCK the config is only stored, and the network client gets the default
        model.mockConfig = nonEnergy
        provider.update(MockConfig.default.copy(customerProfileType = CustomerProfileType.OFFBOARDING))
        assertEquals(MockConfig.default, provider.provide())

        toMock()
        val api = model.api as CyriTiaApiMock
        val oauth2 = model.oauth2
        assertTrue(oauth2 is OAuth2Mock)
        assertEquals(Environment.MOCK, api.environment)
        // the config chosen before the switch is what MOCK answers with
        assertEquals(nonEnergy, api.config)
        assertEquals(nonEnergy, provider.provide())
        val profile = runBlocking { api.getProfile() } as Success
        assertEquals(CustomerProfileType.NON_ENERGY, profile.data.accounts.first().customerProfileType)

        // a later change reaches the running mock and the network client's provider alike
        val offboarding = nonEnergy.copy(customerProfileType = CustomerProfileType.OFFBOARDING)
        provider.update(offboarding)
        // update writes through to the model's stored config.
        assertEquals(offboarding, model.mockConfig)

        // choosing MOCK again keeps the running API and login
        model.updateEnvironment(Environment.MOCK)
        assertSame(api, model.api)
        assertSame(oauth2, model.oauth2)
    }

    @Test
    fun aRejectedTokenIsRefreshedAndTheCallRetriedOnce() = runBlocking {
        toMock()
        // Logs in first, so a token exists to be refreshed.
        model.oauth2.login("demo", "demo")
        var calls = 0
        // Builds a request that answers the given statuses in turn and repeats the last once the
        // list runs out. For answering(401, 200), try 1 gives 401 and try 2 gives 200. calls
        // counts every try and picks the status.
        fun answering(vararg statuses: Int): suspend () -> ApiResponse<String> = {
            val status = statuses[minOf(calls++, statuses.size - 1)]
            if (status == 200) Success("ok") else Failure.create(status)
        }

        // 401 then 200: the rejection brings one retry, which succeeds, so there are two calls and
        // the status stays NORMAL.
        assertEquals(Success("ok"), model.withValidToken(answering(401, 200)))
        assertEquals(2, calls)
        assertEquals(AppModelAPIStatus.NORMAL, model.apiStatusFlow.first())

        // Reset, since answering reads calls to pick its status.
        calls = 0
        // A 500 comes back as is, with no retry and no status change.
        assertEquals(500, (model.withValidToken(answering(500)) as Failure).status)
        assertEquals(1, calls)
        assertEquals(AppModelAPIStatus.NORMAL, model.apiStatusFlow.first())

        calls = 0
        // 403 is retried once, answers 403 again, and then marks the API status FORBIDDEN.
        assertEquals(403, (model.withValidToken(answering(403)) as Failure).status)
        assertEquals(2, calls)
        assertEquals(AppModelAPIStatus.FORBIDDEN, model.apiStatusFlow.first())
    }

    @Test
    fun accountCallsNeedASelectedAccountAndStoreIntoIt() = runBlocking {
        toMock()
        var calledWith: String? = null
        // before login no account is selected: no call is made
        val noAccount = model.withAccount("test", { id, _ -> calledWith = id; Success(1) })
        // The failure carries status 1 when no account is selected.
        assertEquals(1, (noAccount as Failure).status)
        assertNull(calledWith)

        model.oauth2.login("demo", "demo")
        val other = AccountData(readings = null)
        // Selected account 2 has no entry in accountData, while account 1 holds other; the call
        // must still use id 2.
        model.data = model.data!!.copy(selectedAccountId = "2", accountData = mapOf("1" to other))
        // The third lambda updates the selected account's data after the call; here it clears
        // velmeTor.
        val result = model.withAccount("test", { id, _ -> calledWith = id; Success(7) }, { _, data -> data.copy(velmeTor = null) })
        assertEquals(Success(7), result)
        assertEquals("2", calledWith)
        // getValue succeeds, so the store step created an entry for the selected id.
        assertNull(model.data!!.accountData.getValue("2").velmeTor)
        // Account 1's data is the very same object, left untouched.
        assertSame(other, model.data!!.accountData.getValue("1"))
    }
}
