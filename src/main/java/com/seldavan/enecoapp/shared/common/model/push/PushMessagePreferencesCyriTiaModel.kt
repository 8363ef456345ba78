package com.seldavan.enecoapp.shared.common.model.push

import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.createModelDataBlockCache
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import kotlin.time.Duration.Companion.minutes

/**
 * Push preference access backed by the shared CyriTiaAppModel, which owns the cache storage.
 */
internal class PushMessagePreferencesCyriTiaModel(
    val root: CyriTiaAppModel
) : PushMessagePreferencesModel {

    /**
     * Entries in this cache go stale after five minutes; its stored value lives in the model data
     * field pushMessagePreferencesCache.
     */
    private val pushMessagePreferencesCache: BlockedCache<PushMessagePreferences> = root.createModelDataBlockCache(
        5.minutes,
        null,
        { it.pushMessagePreferencesCache },
        "pushMessagePreferences",
    )

    /**
     * With forceRefresh false a cached value younger than five minutes is returned; fresh data is
     * written back into the model data copy.
     */
    override suspend fun getPushMessagePreferences(forceRefresh: Boolean) =
        root.withBlockedCacheOld("getPushMessagePreferences", pushMessagePreferencesCache, forceRefresh, {
            getPushMessagePreferencesBlock()
        }) { updatedData, modelData -> modelData.copy(pushMessagePreferencesCache = updatedData) }

    // The patch response carries no data, so the stored model data is kept unchanged.
    override suspend fun patchPushMessagePreferences(patch: PushMessagePreferences) =
        root.withData("patchPushMessagePreferences", { patchPushMessagePreferencesBlock(patch) }) { responseData, accountData ->
            accountData
        }.map { NoData() }

    /**
     * Same cache and write-back as getPushMessagePreferences, exposed as a flow instead of a
     * single response.
     */
    override fun pushMessagePreferences(forceRefresh: Boolean) =
        root.withBlockedCacheFlow("pushMessagePreferences", pushMessagePreferencesCache, forceRefresh, {
            pushMessagePreferencesBlock()
        }) { updatedData, modelData -> modelData.copy(pushMessagePreferencesCache = updatedData) }
}
