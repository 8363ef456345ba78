/*
 * Declares the operations for the boiler comfort check and its offers: saving a check, loading
 * offers for it, declining an offer, reading offer info and product details, and invalidating the
 * cache. Offer info and product details come either as one suspend ApiResponse or as a Flow of
 * CommonDataContainer.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface BoilerComfortModel {

    fun saveBoilerComfortCheck(check: BoilerComfortCheck)

    suspend fun boilerComfortOffers(check: BoilerComfortCheck): ApiResponse<List<BoilerComfortOffer>>

    /**
     * Emits nullable lists, so a collector has to handle a null element as well as an empty list.
     */
    suspend fun cachedBoilerComfortOffers(check: BoilerComfortCheck): Flow<List<BoilerComfortOffer>?>

    suspend fun declineBoilerComfortOffer(): ApiResponse<List<BoilerComfortOffer>>

    /**
     * Deprecated one-shot variant; fetchBoilerComfortOfferFlow returns the same
     * BoilerComfortOfferInfo wrapped in CommonDataContainer.
     */
    @Deprecated("This function is backed by the old cache management and will be refactored in the future.")
    suspend fun fetchBoilerComfortOffer(forceRefresh: Boolean): ApiResponse<BoilerComfortOfferInfo>

    fun fetchBoilerComfortOfferFlow(forceRefresh: Boolean): Flow<CommonDataContainer<BoilerComfortOfferInfo>>

    fun fetchBoilerComfortProductDetails(forceRefresh: Boolean): Flow<CommonDataContainer<BoilerComfortProductDetails>>

    fun invalidateCache()
}
