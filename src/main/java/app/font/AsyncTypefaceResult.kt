/*
 * Data class that wraps one nullable result of any type and is compared by value.
 */
package app.font

data class AsyncTypefaceResult(
    val result: Any?
)
