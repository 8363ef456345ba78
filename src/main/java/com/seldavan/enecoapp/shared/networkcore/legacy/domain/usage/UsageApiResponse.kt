package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import kotlinx.serialization.Serializable

/**
 * The v2 usage response: how it is aggregated, its periods and the labels that go with it.
 */
@Serializable
data class UsageApiResponse(
    val metaData: UsageMetaData,
    val usages: List<UsageContainer> = emptyList(),
    val content: List<Label>? = null,
)
