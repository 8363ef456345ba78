/*
 * Keeps one composable content lambda per enclosing key, rebuilding it only when the stored
 * integer or target changes, and answers content-type lookups from that cache or, on a miss, from
 * the item provider.
 */
package app.compose.state

import foundation.ItemContentLambda
import itemsource.ItemProviderLambda
import lambda.ComposableLambda
import saveable.StateHolder

import java.util.LinkedHashMap

import kotlin.jvm.functions.Function2

/**
 * Caches composable content lambdas per item key.
 */
class LambdaCache(
    val owner: StateHolder,
    val slotsProvider: ItemProviderLambda
) {

    /**
     * Values are CachedLambda entries; replacing an existing key keeps its original insertion
     * position.
     */
    val cache = LinkedHashMap<Any?, Any?>()

    /**
     * Returns the content lambda cached for [enclosingFunctionKey]. A new
     * entry is created when [key] or [target] differ from the cached ones.
     */
    fun lambda(
        key: Int,
        enclosingFunctionKey: Any?,
        target: Any?
    ): Function2<*, *, *> {
        // A second call with the same enclosingFunctionKey, key and an equal target returns the
        // content built on the first call; changing key or target stores a fresh CachedLambda.
        val existing =
            cache[enclosingFunctionKey] as CachedLambda?

        return if (existing != null &&
            existing.mode == key && existing.value == target
        ) {
            // Reused entries build content against existing.receiver, while new ones build it
            // against this cache.
            existing.content ?: ComposableLambda(
                1_403_994_769,
                ItemContentLambda(
                    3,
                    existing.receiver,
                    existing
                ),
                true
            ).also {
                existing.content = it
            }
        } else {
            CachedLambda(
                this,
                key,
                enclosingFunctionKey,
                target
            ).also {
                cache[enclosingFunctionKey] = it
            }.let { entry ->
                entry.content ?: ComposableLambda(
                    1_403_994_769,
                    ItemContentLambda(
                        3,
                        this,
                        entry
                    ),
                    true
                ).also {
                    entry.content = it
                }
            }
        }
    }

    fun lookupValue(
        key: Any?
    ): Any? {
        if (key == null) return null

        // A cached entry answers with its stored target; otherwise the provider's index for the
        // key decides, and -1 yields null instead of a content type.
        val cached = cache[key] as CachedLambda?
        return if (cached != null) {
            cached.value
        } else {
            val slots = slotsProvider.invoke() as ItemProvider
            val index = slots.getIndex(key)
            if (index != -1) slots.getContentType(index) else null
        }
    }
}
