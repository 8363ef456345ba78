/*
 * Immutable settings for one image load: target size, scale and precision, an optional disk cache
 * key, file system, memory, disk and network cache policies, and extras.
 */
package app.imageloading

import android.content.Context
import app.size.Precision
import app.size.Scale
import app.size.Size
import app.image.Extras
import app.io.FileSystem

data class ImageOptions(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
)
