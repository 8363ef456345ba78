/*
 * Builds the query string for a usage request and adds a redelivery flag that the model itself
 * does not hold.
 */
@file:JvmName("UsageRequestModelKt")

package com.seldavan.enecoapp.shared.network.request.usage

fun UsageRequestModel.urlParams(includeRedelivery: Boolean): String {
    val params: List<Pair<String, String>> = listOf(
        "aggregation" to aggregation.toString(),
        "interval" to interval.name.lowercase(),
        "start" to from.toString(),
        "end" to to.toString(),
        "includeRedelivery" to includeRedelivery.toString(),
        "addBudget" to budget.toString(),
        "addWeather" to weather.toString(),
        "extrapolate" to extrapolated.toString(),
        "includeHistoric" to includeHistoric.toString(),
    )
    // The result always starts with '?'. Aggregation keeps its declared enum name but interval is
    // lowercased, so WEEK with DAY yields 'aggregation=WEEK&interval=day', and dates print as
    // yyyy-MM-dd.
    return "?" + params.joinToString("&") { (key, value) -> "$key=$value" }
}
