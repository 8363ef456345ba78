/*
 * Loads contract-extension offers through a database cache with API refresh, and places extension
 * orders, each as a flow of CommonDataContainer states. Both methods build a key with createKey,
 * return a single Failure with error code 1 when that yields null, and otherwise emit Loading
 * before any work. A per-key mutex lets one coroutine make the API call while others with the same
 * key only forward failures published on the shared ApiError stream. Fetched offers are written to
 * the database instead of being sent directly.
 */
package com.seldavan.enecoapp.shared.data.afco

import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.seldavan.enecoapp.shared.caching.model.CacheSettings
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionDatabaseModel
import com.seldavan.enecoapp.shared.data.AccountIdProvider
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.data.Repository
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import org.koin.core.annotation.Single
import kotlin.time.Duration.Companion.days

/**
 * Koin provides a single instance, so every caller shares the same object and its per-key mutexes.
 */
@Single
class AfcoRepositoryImpl(
  api: CyriTia,
  database: AppDatabase,
  accountIdProvider: AccountIdProvider
) : Repository(api, database, accountIdProvider), AfcoRespository {

  /**
   * For each cache emission, either sends cached data as Success, or sends Loading and then
   * refreshes or waits on another caller's refresh; collectLatest cancels handling of an older
   * emission when a newer one arrives.
   */
  override fun getOffers(): Flow<CommonDataContainer<ContractExtension>> {
    val key =
      createKey("contract_extension_cache_key")
        ?: return flowOf(CommonDataContainer.Failure.create(errorCode = 1, message = "No account selected"))
    return channelFlow {
      debug("Repository: getData started")
      send(CommonDataContainer.Loading())
      database
        .read(
          ContractExtensionDatabaseModel::class,
          key,
          CacheSettings(1.days, 1.days)
        )
        .collectLatest { dbData ->
          val existing = dbData.data != null
          debug("Repository: Collected cache data (existing=$existing, expired=${dbData.isExpired}, shouldRefresh=${dbData.shouldFetchNewData})")
          // Expired data becomes null, so an expired entry forces a fetch even when
          // shouldFetchNewData is false.
          val validNonExpiredData = dbData.data
            ?.toDomainModel()
            ?.takeUnless { dbData.isExpired }
          if (dbData.shouldFetchNewData || validNonExpiredData == null) {
            // Loading carries any still-valid cached data so it can be shown while refreshing.
            send(CommonDataContainer.Loading(validNonExpiredData))
            val mutex = getOrCreateMutex(key)
            debug("Repository: Mutex locked = ${mutex.isLocked}")
            // Return the last valid data we saved if we don't have anything else
            val lastSavedValidDomainModelData = validNonExpiredData
            // In this branch nothing is sent on success; only a failure from the other call
            // reaches this collector, carrying the cached data.
            if (mutex.isLocked) {
              debug("Repository: Api call already in progress, awaiting result")
              // Some other coroutine already started to do an api call to get this data
              // When that call fails it emits an ApiError, which is forwarded here
              observeApiError(key) { errorCode ->
                debug("Repository: Retrieved api error from other call")
                send(
                  CommonDataContainer.Failure.create(
                    errorCode = errorCode,
                    existingData = lastSavedValidDomainModelData
                  )
                )
              }
            } else {
              // A successful fetch sends no Success here; it only stores the result in the
              // database.
              mutex.withLock {
                debug("Repository: Fetch new data")
                authenticatedCall {
                  api.getAfcoUpdated(it)
                }.let { response ->
                  when (response) {
                    is Success -> {
                      debug("Repository: Data retrieved, store in database")
                      // Store retrieved data in database
                      database.store(response.data.toDatabaseModel(key))
                    }

                    is Failure -> {
                      debug("Repository: Data could not be retrieved from api")
                      // Publishing the error under this key lets collectors waiting on the same
                      // key report it too, besides this collector's own Failure.
                      _lastApiError.emit(Repository.ApiError(key, response.status))
                      send(
                        CommonDataContainer.Failure.create(
                          errorCode = response.status,
                          existingData = lastSavedValidDomainModelData,
                        )
                      )
                    }
                    else -> Unit
                  }
                }
              }
            }
          } else {
            // don't do any api calls, we have valid data and want to use that.
            debug("Repository: Returning cache data")
            // The non-null assertion holds because validNonExpiredData can only be non-null when
            // dbData.data is; the cache entry's creation date is the timestamp.
            send(
              CommonDataContainer.Success(
                validNonExpiredData,
                dbData.data!!.creationDate
              )
            )
          }
        }
    }
  }

  /**
   * Nothing is cached, and the key does not depend on the order, so a call made while another
   * order request holds the mutex never sends its own order and only reports a failure of the one
   * in flight.
   */
  override fun placeOrder(order: AfcoOrder): Flow<CommonDataContainer<Boolean>> {
    val key =
      createKey("contract_extension_place_order_key")
        ?: return flowOf(CommonDataContainer.Failure.create(errorCode = 1, message = "No account selected"))
    return channelFlow {
      debug("Repository: doRequest started")
      send(CommonDataContainer.Loading())
      val mutex = getOrCreateMutex(key)
      debug("Repository: Mutex locked = ${mutex.isLocked}")
      if (mutex.isLocked) {
        debug("Repository: Api call already in progress, awaiting result")
        // Some other coroutine already started to do an api call to get this data
        // When that call fails it emits an ApiError, which is forwarded here
        observeApiError(key) { errorCode ->
          debug("Repository: Retrieved api error from other call")
          // Unlike getOffers, there is no existing data to attach to the failure.
          send(CommonDataContainer.Failure.create(errorCode))
        }
      } else {
        mutex.withLock {
          debug("Repository: Fetch new data")
          authenticatedCall {
            api.putAfcoOrder(it, order)
          }.let { response ->
            when (response) {
              is Success -> {
                debug("Repository: Response retrieved, returning response")
                // The timestamp is the current epoch milliseconds, since no stored value exists
                // for an order.
                send(CommonDataContainer.Success(true, Clock.System.now().toEpochMilliseconds()))
              }

              is Failure -> {
                debug("Repository: Data could not be retrieved from api")
                _lastApiError.emit(Repository.ApiError(key, response.status))
                send(CommonDataContainer.Failure.create(response.status))
              }
              else -> Unit
            }
          }
        }
      }
    }
  }

}
