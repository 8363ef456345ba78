/*
 * Compose helpers that remember a coroutine scope and an image loader across recompositions. The
 * main dispatcher is chosen once and falls back to Unconfined when none is usable.
 */
package compose.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import imageloading.ImageLoader
import imageloading.ImageLoaderBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.EmptyCoroutineContext

object CompositionHelpers {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    @Composable
    fun rememberScope(): CoroutineScope {
        val scope = rememberCoroutineScope()
        val isPreview = LocalInspectionMode.current

        // The result is keyed on the scope and the preview flag, so a new CoroutineScope is built
        // only when either changes. In preview the dispatcher becomes Unconfined.
        return remember(scope, isPreview) {
            val scopeContext = scope.coroutineContext
            CoroutineScope(
                context = when (isPreview) {
                    true -> scopeContext + Dispatchers.Unconfined
                    else -> scopeContext + scopeContext[CoroutineDispatcher.Key].asDispatcherElement()
                }
            )
        }
    }

    @JvmStatic
    @Composable
    fun rememberImageLoader(model: Any?): ImageLoader {
        // A ready ImageLoader is returned as is and is not remembered. Any other model builds a
        // loader keyed on the context and the model.
        if (model is ImageLoader) return model

        val context = LocalContext.current

        return remember(context, model) {
            ImageLoaderBuilder(context)
                .source(model)
                .build()
        }
    }

    @JvmField
    val defaultContext: CoroutineDispatcher = try {
        // Touching the dispatcher makes a missing main looper fail here.
        Dispatchers.Main.immediate.also { it.isDispatchNeeded(EmptyCoroutineContext) }
    } catch (e: Throwable) {
        // No usable main dispatcher.
        Dispatchers.Unconfined
    }

    /**
     * Swaps the scope's dispatcher: a main dispatcher becomes its immediate variant, while null or
     * any other dispatcher, such as Dispatchers.Default, is replaced by defaultContext. Adding it
     * to the context overrides the old dispatcher entry.
     */
    private fun CoroutineDispatcher?.asDispatcherElement(): CoroutineDispatcher {
        val dispatcher = try {
            (this as? MainCoroutineDispatcher)?.immediate ?: defaultContext
        } catch (e: UnsupportedOperationException) {
            // Immediate dispatch may be unsupported.
            defaultContext
        }

        return dispatcher
    }
}
