package app.elmevel

import com.seldavan.enecoapp.shared.common.model.elmevel.ElmeVelCyriTiaModelImpl

/**
 * Makes the same call as getElmeVelStorage; only the name differs.
 */
internal suspend fun ElmeVelCyriTiaModelImpl.getElmeVelDeveloper(elmeVelId: String) =
    root.api.getElmeVel(elmeVelId)
