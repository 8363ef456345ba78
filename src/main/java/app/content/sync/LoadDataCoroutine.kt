/*
 * Suspends until the holder's content data service finishes loading.
 */
package app.content.sync

suspend fun loadData(holder: ContentHolder) {
    holder.contentServices.data.load()
}
