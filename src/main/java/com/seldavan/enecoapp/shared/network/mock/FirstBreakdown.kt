/*
 * Picks the first breakdown; List.first throws on an empty list.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.domain.breakdown.Breakdowns

val FirstBreakdown: (List<Breakdowns>) -> Breakdowns = List<Breakdowns>::first
