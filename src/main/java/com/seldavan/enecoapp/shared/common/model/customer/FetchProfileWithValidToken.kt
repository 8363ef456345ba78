/*
 * Runs the plain profile fetch inside the root's withValidToken block.
 */
package com.seldavan.enecoapp.shared.common.model.customer

class FetchProfileWithValidToken(
    val model: ProfileCyriTiaModelImpl
) {

    suspend operator fun invoke() = model.root.withValidToken { FetchProfile(model)() }
}
