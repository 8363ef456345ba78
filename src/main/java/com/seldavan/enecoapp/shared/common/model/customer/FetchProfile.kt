/*
 * Fetches the customer profile directly from the model root's API.
 */
package com.seldavan.enecoapp.shared.common.model.customer

class FetchProfile(
    val model: ProfileCyriTiaModelImpl
) {

    suspend operator fun invoke() = model.root.api.getProfile()
}
