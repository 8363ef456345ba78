/*
 * Runs the mock login through the app model after switching the app to MOCK, and checks both of
 * its answers. One answer is a session for a fixed customer, which the AuthenticationProvider from
 * Koin then sees. The other is a 403 client failure for the password "fail". Before each test the
 * environment is written to the preferences and pushed to the app model, and the test casts
 * app.appModel.oauth2 to OAuth2Mock. Koin is stopped after each test.
 */
package com.seldavan.enecoapp.shared.networklegacy.mock

import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.networkcore.api.authentication.AuthenticationProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** The native mock login (J03) as the app model runs it under MOCK. */
@RunWith(ManifestProvidersRunner::class)
class OAuth2MockTest {

    /**
     * A getter, so each access reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SeldavanApplication

    @Before
    fun mock() {
        // Both the stored preference and the live app model are set to MOCK.
        AppPreferences.setEnvironment(Environment.MOCK, app)
        app.appModel.updateEnvironment(Environment.MOCK)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun loginGivesTheMockSessionAndLoadsItsProfile() = runBlocking {
        val oauth2 = app.appModel.oauth2 as OAuth2Mock
        val login = oauth2.login("anyone", "secret") as Success
        assertEquals("1234567890", login.data.customerId)
        assertTrue(oauth2.isUserLoggedIn())

        // the API client's authentication sees the session, and the profile loaded belongs to it
        val auth: AuthenticationProvider = GlobalContext.get().get()
        // The access token seen by the API client's authentication is the same one the login
        // returned.
        assertEquals(login.data.accessToken, auth.provideAuthenticationData()!!.accessToken.value)
        assertEquals("1234567890", auth.getCustomerIdFlow().first())
        assertTrue(auth.provideAccountId().isNotEmpty())
    }

    @Test
    fun thePasswordFailIsRefused() = runBlocking {
        // The user name is the same as in the successful login, so only the password decides the
        // refusal.
        val refused = app.appModel.oauth2.login("anyone", "fail") as Failure
        assertEquals(403, refused.status)
        assertEquals(FailureKind.CLIENT, refused.kind)
    }
}
