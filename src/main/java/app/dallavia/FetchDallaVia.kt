package app.dallavia

import com.seldavan.enecoapp.shared.common.model.dallavia.DallaViaCyriTiaModelImpl

/**
 * Uncached request; callers wanting caching go through loadDallaViaCached.
 */
suspend fun DallaViaCyriTiaModelImpl.fetchDallaVia(url: String) =
        root.api.getDallaVia(url)
