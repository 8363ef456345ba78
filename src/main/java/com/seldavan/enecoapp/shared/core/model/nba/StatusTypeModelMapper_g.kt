/*
 * Maps a status to the network constant of the same name through valueOf, which throws when no
 * constant matches.
 */
package com.seldavan.enecoapp.shared.core.model.nba

fun StatusType.toNetworkModel(): StatusTypeNetworkModel = let { statusType ->
    StatusTypeNetworkModel.valueOf(statusType.toString())
}
