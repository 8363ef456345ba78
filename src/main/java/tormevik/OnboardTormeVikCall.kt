/*
 * Starts onboarding by delegating to the repository's client.
 */
package tormevik

import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl

suspend internal fun TormeVikRepositoryImpl.onboardTormeVik() =
    client.onboardTormeVik()
