/*
 * Base class exposing a list of previews plus shortcuts to the first and last entries.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

abstract class PreviewProvider<out P : Any> {
    abstract val previews: List<Preview<P>>
    /**
     * Throws if previews is empty.
     */
    val firstPreview: Preview<P> get() = previews.first()
    val lastPreview: Preview<P> get() = previews.last()
    val firstPreviewItem: P get() = previews.first().properties
    val lastPreviewItem: P get() = previews.last().properties

}
