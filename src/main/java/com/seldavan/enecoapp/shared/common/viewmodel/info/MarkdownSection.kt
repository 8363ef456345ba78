/*
 * Info section pairing an id with a markdown text definition, carrying the Serializer annotation.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import annotations.Serializer

import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition

@Serializer
public data class MarkdownSection(override val id: String, val body: MarkdownTextDefinition) : InfoSection
