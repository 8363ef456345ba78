package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import kotlinx.coroutines.flow.Flow

/**
 * Offer results are typed as Any? and Flow<*>, so callers must cast to the concrete types.
 */
interface BoilerComfortModel {

    fun saveBoilerComfortCheck(check: BoilerComfortCheck)

    /**
     * Unlike cachedBoilerComfortOffers, the name does not point to a cached result.
     */
    suspend fun boilerComfortOffers(check: BoilerComfortCheck): Any?

    suspend fun cachedBoilerComfortOffers(check: BoilerComfortCheck): Any?

    suspend fun declineBoilerComfortOffer(): Any?

    @Deprecated("This function is backed by the old cache management and will be refactored in the future.")
    suspend fun fetchBoilerComfortOffer(forceRefresh: Boolean): Any?

    fun fetchBoilerComfortOfferFlow(forceRefresh: Boolean): Flow<*>

    /**
     * forceRefresh set to true asks for fresh data rather than a cached copy.
     */
    fun fetchBoilerComfortProductDetails(forceRefresh: Boolean): Flow<*>

    /**
     * Clears cached offers so the next fetch loads them again.
     */
    fun invalidateCache()
}
