/*
 * Turns a content list state into at most one content item, flagged or not according to the
 * state's kind.
 */
package app.content

import app.common.DateTimeConverter
import app.listing.ListLoader
import app.model.ContentSource
import app.storage.StorageManager

class ContentListLoader(
    storageManager: StorageManager,
    owner: ContentSource,
) : ListLoader(storageManager, owner) {
    override fun loadItems(): List<Content> {
        // If the source is not a ContentListState, this cast throws ClassCastException.
        val state = source as ContentListState
        return when (state.kind) {
            StandardKind.instance -> listOf(DateTimeConverter.create(state, false))
            FlaggedKind.instance -> listOf(DateTimeConverter.create(state, true))
            else -> emptyList()
        }
    }
}
