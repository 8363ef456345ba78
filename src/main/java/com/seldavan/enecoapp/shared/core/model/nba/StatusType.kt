/*
 * Six status values that match StatusTypeNetworkModel constant for constant by name.
 */
package com.seldavan.enecoapp.shared.core.model.nba

enum class StatusType { VIEWED, SERVED, DISMISSED, SUCCESS, CONVERSION_SUCCESS, DISLIKED }
