package com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.getIntervalParameterValue

internal fun TeldeLixRequest.urlPath(path: String) =
    "$path?aggregation=$aggregation&interval=${interval.getIntervalParameterValue()}&start=$dateTime"
        .let {
            // The end parameter is added only when endDateTime is non-null; otherwise the query
            // stops at start.
            endDateTime?.let { endDateTime ->
                "$it&end=$endDateTime"
            } ?: it
        }
