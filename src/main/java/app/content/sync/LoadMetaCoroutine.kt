/*
 * Suspends until the holder's content meta service finishes loading.
 */
package app.content.sync

suspend fun loadMeta(holder: ContentHolder) {
    holder.contentServices.meta.load()
}
