package com.urbanairship.android.layout.view

import com.urbanairship.images.ImageLoader
import io.realm.kotlin.internal.interop.DataInitializationCallback
import kotlin.jvm.internal.Ref

/**
 * Sets the provided flag when invoked and hands image load results to [ImageButtonView].
 */
class ImageLoadCallback(@JvmField val flag: Ref.BooleanRef) : ImageLoader.ImageLoadedCallback,
    DataInitializationCallback {

    /**
     * Only ever sets the flag to true; nothing here clears it.
     */
    override fun invoke() {
        flag.element = true
    }

    override fun onImageLoaded(loaded: Boolean) {
        // Forwards the shared flag with the load result.
        ImageButtonView.a(flag, loaded)
    }
}
