package com.seldavan.enecoapp.util.remote

import android.content.Context
import android.net.Uri

class Handler {

    val matchers = mutableListOf<Matcher>()

    fun contains(path: String): Boolean = find(path) != null

    fun execute(
        path: Uri,
        context: Context,
    ) {
        // A slash on both ends is trimmed before matching, while the full uri string
        // goes to the bundle builder.
        find(path.path!!.removeSurrounding("/"))?.getIntents(context, path.toString())
            ?.let {
                context.startActivities(it.toTypedArray())
            }
    }

    /**
     * First registered prefix wins, so more specific patterns must be added before broader ones.
     */
    fun find(path: String): Matcher? = matchers.find { path.startsWith(it.pattern, ignoreCase = true) }

    fun matcher(block: Matcher.() -> Unit): Matcher = Matcher().apply(block).apply { matchers.add(this) }
}
