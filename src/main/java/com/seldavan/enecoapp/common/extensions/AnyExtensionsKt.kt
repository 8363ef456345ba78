package com.seldavan.enecoapp.common.extensions

/**
 * Transforms the value with the operator when the condition is met, otherwise returns the value unchanged
 * @param condition is the condition that needs to be met for the transformation, true by default
 * @param operator is the lambda passed to work on the value of type T, and returns
 * a new T value if the condition is met
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <T> T.seldavanTransform(
    condition: Boolean = true,
    operator: T.() -> T,
): T {
    // When condition is false the operator never runs, so any side effects in it are skipped.
    return if (condition) {
        operator.invoke(this)
    } else {
        this
    }
}

/**
 * Transforms a Type T to a Type R
 * @param mapper is the lambda that takes as input a T type object could be "this" or "it", and for example creates a R type object.
 * @return returns whatever type is defined to be returned using as similar action like map.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <T, R> T.mapObject(mapper: T.() -> R): R
{
    // Like the standard run, the result type may differ from the receiver type.
    return mapper.invoke(this)
}
