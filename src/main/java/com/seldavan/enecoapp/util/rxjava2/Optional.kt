package com.seldavan.enecoapp.util.rxjava2

/**
 * Minimal sealed Optional class to wrap possibly empty data.
 */
sealed class Optional<out T> {
    /**
     * Shared by every element type, since Optional is covariant and Nothing is a subtype of all
     * types.
     */
    object Absent : Optional<Nothing>()
    data class Present<out T>(val elem: T) : Optional<T>()

    companion object {
        /**
         * Wraps [t] in [Present], or returns [Absent] when it is null.
         */
        fun <T> from(t: T?): Optional<T> {
            return if (t == null) Absent else Present(t)
        }
    }
}
