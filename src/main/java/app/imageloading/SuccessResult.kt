/*
 * The ImageResult for a successful load, holding the image, its request, data source, optional
 * cache keys and two flags.
 */
package app.imageloading

import app.cache2.CacheKey
import app.image.ImageData
import app.decode.DataSource

data class SuccessResult(
    val image: ImageData,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult
