/*
 * Loads an image source and wraps the outcome in a measured wrapper or a failed wrapper. In both
 * cases it turns any returned image into a painter using the request's config.
 */
package app.layout3

import android.support.v4.media.session.ImagePainters
import app.imageloading.FailureResult
import app.imageloading.ImageRequestContext
import app.imageloading.SuccessResult
import app.imagesource.ImageSource
import app.imagesource.LoadableImageSource

object LayoutMeasurer {

    suspend fun measure(source: ImageSource, context: ImageRequestContext): Any {
        // The cast throws if the source is not a LoadableImageSource.
        return when (val res = (source as LoadableImageSource).load(context)) {
            is SuccessResult -> {
                val bm = ImagePainters.toPainter(res.image, context.config, 1)
                // The wrapper keeps both the painter and the original result.
                MeasuredImageSource(bm, res)
            }
            // A failed result may still carry a fallback image.
            is FailureResult -> FailedImageSource(
                res.image?.let { ImagePainters.toPainter(it, context.config, 1) },
                res
            )
        }
    }
}
