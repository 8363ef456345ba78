/*
 * Holds a private inline conversion of camelCase names into lower-case dot-separated label keys.
 */
@file:JvmName("LabelImageDelegateKt")

package com.seldavan.enecoapp.shared.core.model.common

@Suppress("NOTHING_TO_INLINE")
private inline fun camelToLabelKey(name: String): String {
    val res = StringBuilder(name.length)
    name.forEach { c ->
        if (c in 'A'..'Z') {
            // No dot before a leading capital, so "FooBar" gives "foo.bar".
            if (res.isNotEmpty()) {
                res.append('.')
            }
            res.append(c.lowercaseChar())
        } else {
            res.append(c)
        }
    }
    return res.toString()
}
