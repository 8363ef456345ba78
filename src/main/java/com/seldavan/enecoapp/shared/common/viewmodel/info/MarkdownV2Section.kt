/*
 * Info section holding an id and a markdown body; equality compares both fields.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition

public data class MarkdownV2Section(
    override val id: String,
    val body: MarkdownTextDefinition,
) : InfoSection
