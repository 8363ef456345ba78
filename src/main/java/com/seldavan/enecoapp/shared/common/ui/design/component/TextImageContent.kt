/*
 * Describes a content block with an optional overline, body and icon-text list, a required title
 * and a required image backdrop, plus the style record that supplies its padding, spacing and text
 * styles.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling

data class TextImageContent(
    val overline: String? = null,
    val title: String,
    val body: String? = null,
    val listProperties: IconTextListDefinition? = null,
    val imageBackdropProperties: ImageBackdropDefinition
) : ComponentDefinition<TextImageContent.Style>() {
    /**
     * The style is read from the app-wide Styling through its component style provider on each
     * call, so it is not stored on the instance.
     */
    override fun provideStyle(appStyle: Styling) = appStyle.componentStyleProvider.textImageContentStyle

    /**
     * Padding and spacing are plain Int values, while the list and backdrop use their own nested
     * style types.
     */
    data class Style(
        val textPaddingHorizontal: Int,
        val overlineStyle: Text.Style,
        val overlineBottomSpacing: Int,
        val titleStyle: Text.Style,
        val titleBottomSpacing: Int,
        val bodyStyle: Text.Style,
        val bodyBottomSpacing: Int,
        val listStyle: IconTextListDefinition.Style,
        val imageBackdropStyle: ImageBackdropDefinition.Style
    ) : ComponentStyle
}
