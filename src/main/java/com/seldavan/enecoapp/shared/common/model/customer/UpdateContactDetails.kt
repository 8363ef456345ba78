/*
 * Sends a contact update to the API and, only on Success, rewrites the profile held on the model
 * to match, with no refetch. The stored contact is replaced, and the person's gender and first
 * name are copied from it. When no profile or profile data is held, nothing changes locally.
 */
package com.seldavan.enecoapp.shared.common.model.customer

import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Gender
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact

class UpdateContactDetails(
    private val model: ProfileCyriTiaModelImpl,
    private val contact: ProfileContact
) {

    suspend operator fun invoke() = model.run {
        root.api.updateContact(contact).also { response ->
            if (response is Success) {
                profile?.data?.let {
                    val currentContact = it.contact
                    // checkUpdatedData is given the old contact, so it has to run before the
                    // profile is overwritten.
                    checkUpdatedData(currentContact, contact)
                    // A null gender becomes Gender.UNKNOWN; a null person stays null while the
                    // contact is still replaced.
                    profile = profile?.copy(
                        data = it.copy(
                            contact = contact,
                            person = it.person?.copy(
                                gender = contact.gender ?: Gender.UNKNOWN,
                                firstName = contact.firstName
                            )
                        )
                    )
                }
            }
        }
    }
}
