/*
 * Reads, streams and patches the user's push message preferences stored in the root model's data.
 * Both read paths use the same cache, fetch from root.api.getPushMessagePreferences, and store the
 * result by copying the new cache data into ModelData.pushMessagePreferences. One read returns a
 * single ApiResponse and the other a CFlow of containers. Patching writes the changed preferences
 * locally before the request is sent, so readers of root.data see the change while the call is in
 * flight. Every write replaces root.data with a modified copy instead of changing it in place.
 */
package com.seldavan.enecoapp.shared.common.model.push

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.createModelDataBlockCache
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlin.time.Duration.Companion.minutes

/**
 * Push preference access backed by the shared CyriTiaAppModel, which owns the cache storage.
 */
internal class PushMessagePreferencesCyriTiaModel(
    val root: CyriTiaAppModel
) : PushMessagePreferencesModel {

    /**
     * The same cache object is passed to both read paths below. It is built with a 5 minute
     * duration, and ModelData::pushMessagePreferences points it at the field of the model data
     * that holds its entry.
     */
    private val pushMessagePreferencesCache: BlockedCache<PushMessagePreferences> = root.createModelDataBlockCache(
        5.minutes,
        null,
        ModelData::pushMessagePreferences,
        "pushMessagePreferences",
    )

    /**
     * forceRefresh is handed straight to the cache wrapper. The merge lambda copies the fetched
     * BlockedCacheData into ModelData and leaves every other field as it was.
     */
    override suspend fun getPushMessagePreferences(forceRefresh: Boolean): ApiResponse<PushMessagePreferences> =
        root.withBlockedCacheOld("getPushMessagePreferences", pushMessagePreferencesCache, forceRefresh, {
            root.api.getPushMessagePreferences()
        }) { updatedData: BlockedCacheData<PushMessagePreferences>, modelData: ModelData ->
            modelData.copy(pushMessagePreferences = updatedData)
        }

    // The patch response carries no data, so the stored model data is kept unchanged.
    override suspend fun patchPushMessagePreferences(patch: PushMessagePreferences): ApiResponse<NoData> =
        root.withData("patchPushMessagePreferences", { modelData -> patchPushMessagePreferencesBlock(modelData, patch) }) { _: NoData, modelData: ModelData ->
            modelData
        }.map { NoData() }

    /**
     * This uses the same fetch and merge as getPushMessagePreferences, but it delivers results as
     * a CFlow of CommonDataContainer instead of one response.
     */
    override fun pushMessagePreferences(forceRefresh: Boolean): CFlow<CommonDataContainer<PushMessagePreferences>> =
        root.withBlockedCacheFlow("pushMessagePreferences", pushMessagePreferencesCache, forceRefresh, {
            root.api.getPushMessagePreferences()
        }) { updatedData: BlockedCacheData<PushMessagePreferences>, modelData: ModelData ->
            modelData.copy(pushMessagePreferences = updatedData)
        }

    /**
     * The patch is applied to the stored preferences first and rolled back against the currently
     * stored data when the server rejects it; either missing level fails with code 1 before any
     * change or request.
     */
    private suspend fun patchPushMessagePreferencesBlock(
        modelData: ModelData?,
        pushMessagePreferences: PushMessagePreferences,
    ): ApiResponse<NoData> {
        val previousPreferencesData = modelData?.pushMessagePreferences?.data
            ?: return Failure.create(1, message = "No preferences present")
        // patch builds the new value from the stored one, so fields missing from the patch keep
        // their previous values locally.
        updateLocalPreferences(previousPreferencesData.patch(pushMessagePreferences))
        // Only the patch is sent, not the merged preferences written just above.
        val result = root.api.setPushMessagePreferences(pushMessagePreferences)
        if (result is Failure) {
            // The stored data is read again here instead of reusing the earlier value, because it
            // may have changed during the request. If the model data or its preferences are gone
            // by now, no rollback is done.
            root.data?.pushMessagePreferences?.data?.let { latestPreferences ->
                updateLocalPreferences(latestPreferences.rollback(pushMessagePreferences, previousPreferencesData))
            }
        }
        // The failure is still returned after the rollback, so the caller sees the server's error.
        return result
    }

    /**
     * This does nothing when root.data is null. When pushMessagePreferences is null it stays null,
     * so this call never creates a cache entry and only replaces data inside an existing one.
     */
    private fun updateLocalPreferences(preferences: PushMessagePreferences) {
        root.data?.let { modelData ->
            root.data = modelData.copy(
                pushMessagePreferences = modelData.pushMessagePreferences?.copy(data = preferences)
            )
        }
    }
}
