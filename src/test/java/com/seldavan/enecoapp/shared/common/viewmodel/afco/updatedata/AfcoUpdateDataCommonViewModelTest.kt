/*
 * Checks that AfcoUpdateDataCommonViewModelImpl puts the phone number and the email address into
 * the right fields of the ProfileContact it sends. The app model's profile is swapped for a
 * delegate that records the contact and answers Success. The view model runs on an Unconfined
 * scope, and MockSession.until polls until the contact arrives.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.updatedata

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

@RunWith(ManifestProvidersRunner::class)
class AfcoUpdateDataCommonViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun thePhoneAndEmailAreSavedInTheirOwnFields() {
        val model = MockSession.model
        val real = model.profile
        var sent: ProfileContact? = null
        // Kotlin delegation passes every other ProfileModel call on to the real profile; only
        // updateContact is replaced, and it never reaches the real one.
        model.profile = object : ProfileModel by real {
            override suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData> {
                sent = contact
                return Success(NoData())
            }
        }
        // called through the interface, in the order it declares: phone, then email
        val viewModel: AfcoUpdateDataCommonViewModel = AfcoUpdateDataCommonViewModelImpl(model, CoroutineScope(Dispatchers.Unconfined))
        viewModel.updateData("0612345678", "klant@example.nl")
        // sent is set from the view model's coroutine. until idles the main looper between checks
        // and gives up after 15 seconds.
        val contact = MockSession.until("the contact update") { sent }
        assertEquals("0612345678", contact.phoneNumber)
        assertEquals("klant@example.nl", contact.emailAddress)
    }
}
