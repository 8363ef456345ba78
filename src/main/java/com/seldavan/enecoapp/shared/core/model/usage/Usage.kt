/*
 * Holds usage results: optional metadata plus usage items and content labels, where both lists
 * default to empty when omitted.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.Label

data class Usage(
    val metadata: UsageMetadata?,
    val usages: List<UsageItem> = emptyList(),
    val content: List<Label> = emptyList(),
)
