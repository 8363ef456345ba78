/*
 * Serves boiler comfort data for the selected account through the shared app model. Offer info and
 * product details come through block caches that the root model's cache helpers refresh, while
 * offers are held in memory per submitted check. Submitting a check first writes it into the
 * selected account's data, then requests offers, stores them under that check and forces a product
 * offers refresh. Account data is changed by copying the map and record and assigning the result
 * back to root.data.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class BoilerComfortCyriTiaModelImpl(val root: CyriTiaAppModel) : BoilerComfortModel {
    /**
     * The offer info cache is shared by fetchBoilerComfortOfferFlow and fetchBoilerComfortOffer,
     * so both read and write AccountData.boilerComfortOfferInfo.
     */
    private val boilerComfortOfferInfoCache = root.createBlockCache(
        refreshDuration = 4.hours,
        warmRefreshDuration = 4.hours,
        keyProvider = AccountData::boilerComfortOfferInfo,
        debugName = "boilerComfortOfferInfo"
    )
    private val boilerComfortProductDetailsCache = root.createBlockCache(
        refreshDuration = 1.days,
        warmRefreshDuration = null,
        keyProvider = AccountData::boilerComfortProductDetails,
        debugName = "boilerComfortProductDetails"
    )

    private val boilerComfortMaintenanceDetailsCache = root.createBlockCache(
        refreshDuration = 1.days,
        warmRefreshDuration = null,
        keyProvider = AccountData::boilerComfortMaintenanceDetails,
        debugName = "boilerComfortMaintenanceDetails"
    )

    /**
     * Keyed by the check value, so offers for different checks sit side by side. This map is not
     * part of AccountData and invalidateCache does not clear it.
     */
    private val boilerComfortOffersCache = MutableStateFlow(emptyMap<BoilerComfortCheck, List<BoilerComfortOffer>>())
    override suspend fun boilerComfortOffers(check: BoilerComfortCheck): ApiResponse<List<BoilerComfortOffer>> {
        // The check is saved before the request, so a declined check filters the cached product
        // offers even when the request fails.
        saveBoilerComfortCheck(check)
        return root.withAccount(
                "boilerComfortOffers",
                { accountId, _ -> root.api.boilerComfortOffer(accountId, check) },
                { offers: List<BoilerComfortOffer>, accountData: AccountData ->
                    boilerComfortOffersCache.value = boilerComfortOffersCache.value + (check to offers)
                    // Returned unchanged, so the offers themselves are never written into account
                    // data.
                    accountData
                }
        ).also {
            // Refresh the product offers so they reflect the new check
            root.productsModel.fetchProductOffers(forceRefresh = true)
        }
    }

    /**
     * Emits null until offers for this check are stored; distinctUntilChanged drops emissions
     * caused by changes to other checks' entries.
     */
    override suspend fun cachedBoilerComfortOffers(check: BoilerComfortCheck): Flow<List<BoilerComfortOffer>?> =
            boilerComfortOffersCache.map { it[check] }.distinctUntilChanged()

    /**
     * Declining is a normal submission with DECLINED status, so it also saves the check, requests
     * offers and refreshes product offers.
     */
    override suspend fun declineBoilerComfortOffer() = this@BoilerComfortCyriTiaModelImpl.boilerComfortOffers(
            BoilerComfortCheck(status = BoilerComfortCheck.Status.DECLINED))

    /**
     * Only the offer info and product details caches are invalidated; the per-check offers map and
     * the maintenance details cache keep their contents.
     */
    override fun invalidateCache() {
        boilerComfortOfferInfoCache.invalidate()
        boilerComfortProductDetailsCache.invalidate()
    }

    override fun fetchBoilerComfortOfferFlow(forceRefresh: Boolean) =
            root.withBlockedCacheFlow(
                    "fetchBoilerComfortOfferFlow",
                    boilerComfortOfferInfoCache,
                    forceRefresh,
                    { accountId: String -> root.api.getBoilerComfortOffer(accountId) },
            ) { data: BlockedCacheData<BoilerComfortOfferInfo>, accountData: AccountData ->
                accountData.copy(boilerComfortOfferInfo = data)
            }

    override fun fetchBoilerComfortProductDetails(forceRefresh: Boolean) =
            root.withBlockedCacheFlow(
                    "fetchBoilerComfortProductDetails",
                    boilerComfortProductDetailsCache,
                    forceRefresh,
                    { accountId: String -> root.api.getBoilerComfortProductDetails(accountId) },
            ) { data: BlockedCacheData<BoilerComfortProductDetails>, accountData: AccountData ->
                accountData.copy(boilerComfortProductDetails = data)
            }

    override suspend fun fetchBoilerComfortOffer(forceRefresh: Boolean): ApiResponse<BoilerComfortOfferInfo> =
            root.withAccountBlockedCacheOld(
                    "fetchBoilerComfortOffer",
                    boilerComfortOfferInfoCache,
                    forceRefresh,
                    { accountId -> root.api.getBoilerComfortOffer(accountId) },
            ) { updatedData: BlockedCacheData<BoilerComfortOfferInfo>, accountData: AccountData ->
                accountData.copy(boilerComfortOfferInfo = updatedData)
            }

    /**
     * Nothing is saved when root.data is null or no account is selected; return@let leaves only
     * the let block.
     */
    override fun saveBoilerComfortCheck(check: BoilerComfortCheck) {
        val data = root.data
        data?.let {
            val selectedId = data.selectedAccountId ?: return@let
            val newMap = data.accountData.toMutableMap()
            // An account with no stored data starts from a default AccountData.
            val selectedAccountData = newMap[selectedId] ?: AccountData()
            // A declined check removes the boiler comfort offers from the cached product offers
            val productOffers = selectedAccountData.productOffers?.copy(
                    data = selectedAccountData.productOffers.data?.filter {
                        // Filtering applies only to a DECLINED check: offers [KETEL_COMFORT,
                        // other] become [other], while any other status keeps the list as is. If
                        // there are no product offers, they stay null.
                        !(it.offerType == ProductOffer.OfferType.KETEL_COMFORT &&
                                check.status == BoilerComfortCheck.Status.DECLINED)
                    })
            newMap[selectedId] = selectedAccountData.copy(
                    productOffers = productOffers, boilerComfortCheck = check)

            // root.data is read again here and copied with the new map, rather than the value
            // captured at the start.
            root.data = root.data?.copy(accountData = newMap)
        }
    }
}
