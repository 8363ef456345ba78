/*
 * Narrows a container of MitaNex configurations to the active ones whose current or next timeslot
 * ends in the future, then sorts them, keeping the container via map.
 */
@file:JvmName("MitaNexKt")

package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.ext

import com.seldavan.enecoapp.shared.core.formatting.firstInFuture
import com.seldavan.enecoapp.shared.core.formatting.inFuture
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * sortedBy is stable, and null keys, such as those from a missing current timeslot, sort first.
 */
val CommonDataContainer<out List<MitaNexConfiguration>>.activeConfigurations: CommonDataContainer<List<MitaNexConfiguration>>
    get() = map { items ->
        items.filter { configuration ->
            val isNextTimeslotInFuture = configuration.nextTimeslot?.endDate?.inFuture ?: false
            // A missing timeslot or end date counts as not in the future.
            val isCurrentTimeslotInFuture = configuration.currentTimeslot?.endDate?.inFuture ?: false
            configuration.isActive && (isNextTimeslotInFuture || isCurrentTimeslotInFuture)
        }
                .sortedBy { configuration ->
                    configuration.currentTimeslot?.startDate?.firstInFuture(configuration.nextTimeslot?.startDate)
                }
    }
