/*
 * Serves text labels for the requested content groups through the cache provider, which stores
 * TextLabelsDatabaseModel records and refreshes them from ContentClient. The cache key combines
 * the group names with the current language, so each group combination and language is cached on
 * its own. Network results are mapped into database models under that key, and stored models are
 * mapped back to TextLabels.
 */
package com.seldavan.enecoapp.shared.repository.content

import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.content.TextLabels
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.content.TextLabelsDatabaseModel
import com.seldavan.enecoapp.shared.network.client.content.ContentClient
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.request.content.TextLabelsRequest
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getLanguage
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest

import kotlin.time.Duration.Companion.days

import org.koin.core.annotation.Single

@Single
class ContentRepositoryImpl(
    private val appConfiguration: AppConfiguration,
    private val client: ContentClient,
    private val cacheProvider: CacheProvider,
    private val languageProvider: LanguageProvider,
) : ContentRepository {

    override fun getContent(vararg group: ContentGroup, forceRefresh: Boolean): Flow<CommonDataContainer<TextLabels>> {
        // The request lists the group names in the order the caller passed them.
        val textLabelsRequest = TextLabelsRequest(group.map { it.name })

        // The Accept-Language header value is also used as the language part of the cache key.
        val language = getLanguage(languageProvider.appLanguageProvider).acceptLanguageHeader

        // Key example: groups named X and Y with language L give "X_Y_L". Passing Y before X gives
        // a different key, and passing no groups gives "_L".
        val cacheRequest = CacheRequest(
            key = "${group.joinToString(separator = "_") { group -> group.name }}_${language}",
            dataType = CacheDataType.CUSTOMER,
            expireIn = 30.days,
            refreshIn = 1.days,
        )

        // The client is called only inside refreshData, so a network request happens only when the
        // cache provider invokes that lambda.
        return cacheProvider.getData(
            databaseClazz = TextLabelsDatabaseModel::class,
            request = cacheRequest,
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getContent(textLabelsRequest).toRefreshResult() },
            ),
        )
    }
}
