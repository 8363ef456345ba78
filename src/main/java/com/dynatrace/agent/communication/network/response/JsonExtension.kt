package com.dynatrace.agent.communication.network.response

import org.json.JSONObject

/**
 * Optimally retrieves an [Integer] or `null` from a [JSONObject] based on a given [name].
 */
fun JSONObject.getIntOrNull(name: String): Int? = opt(name).toInteger()

/**
 * Optimally retrieves a [Long] or `null` from a [JSONObject] based on a given [name].
 */
fun JSONObject.getLongOrNull(name: String): Long? = opt(name).toLong()

/**
 * Optimally retrieves a [String] or `null` from a [JSONObject] based on a given [name].
 */
fun JSONObject.getStringOrNull(name: String): String? = (opt(name) as Any?).toString()

/**
 * Strings are parsed as Double and then truncated, so "3.7" gives 3 and "1e3" gives 1000. A
 * non-numeric string gives null.
 */
private fun Any?.toInteger(): Int? =
    when (this) {
        is Int -> this
        is Number -> this.toInt()
        is String -> try {
            this.toDouble().toInt()
        } catch (e: NumberFormatException) {
            null
        }
        else -> null
    }

/**
 * Going through Double loses precision for strings above 2^53.
 */
private fun Any?.toLong(): Long? =
    when (this) {
        is Long -> this
        is Number -> this.toLong()
        is String -> try {
            this.toDouble().toLong()
        } catch (e: NumberFormatException) {
            null
        }
        else -> null
    }

/**
 * A missing value stays null instead of becoming the text "null".
 */
private fun Any?.toString(): String? =
    when (this) {
        is String -> this
        else -> this?.toString()
    }
