/*
 * Suspending extension that fetches an elmeVel by id through root.api.
 */
package app.elmevel

import com.seldavan.enecoapp.shared.common.model.elmevel.ElmeVelCyriTiaModelImpl

internal suspend fun ElmeVelCyriTiaModelImpl.getElmeVelStorage(elmeVelId: String) =
    root.api.getElmeVel(elmeVelId)
