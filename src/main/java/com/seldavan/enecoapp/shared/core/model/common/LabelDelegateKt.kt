@file:JvmName("LabelDelegateKt")

package com.seldavan.enecoapp.shared.core.model.common

// Turns a camelCase name into a dot-separated lower-case key, e.g. "fooBar" -> "foo.bar"
internal fun camelToLabelKey(name: String): String {
    val res = StringBuilder(name.length)
    name.forEach { c ->
        if (c in 'A'..'Z') {
            // No dot before a leading capital: "FooBar" gives "foo.bar", not ".foo.bar".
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
