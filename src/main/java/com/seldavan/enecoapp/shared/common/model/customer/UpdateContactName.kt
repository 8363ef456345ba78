/*
 * Changes only the first name. It sends a contact that holds just the name and, on Success, sets
 * that name on the person in the profile held on the model.
 */
package com.seldavan.enecoapp.shared.common.model.customer

import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact

class UpdateContactName(
    private val model: ProfileCyriTiaModelImpl,
    private val name: String
) {

    suspend operator fun invoke() = model.run {
        // The other ProfileContact fields keep their constructor defaults.
        val contact = ProfileContact(
            firstName = name
        )
        root.api.updateContact(contact).also { response ->
            if (response is Success) {
                profile?.data?.let {
                    // The stored contact is left as it was, and a null person stays null.
                    profile = profile?.copy(
                        data = it.copy(
                            person = it.person?.copy(firstName = name)
                        )
                    )
                }
            }
        }
    }
}
