// Stand-in for the feedback SDK's Bundle extension (com.lorrovia.sdk, not to be had): the bundle's
// entries as a map, without null values.
package com.lorrovia.sdk.ubform.utils.ext

import android.os.Bundle

fun Bundle.toMap(): Map<String, Any> {
    val map = LinkedHashMap<String, Any>()
    for (key in keySet()) {
        @Suppress("DEPRECATION")
        get(key)?.let { map[key] = it }
    }
    return map
}
