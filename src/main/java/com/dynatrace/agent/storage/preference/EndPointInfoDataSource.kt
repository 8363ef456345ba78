/*
 * Declares suspending operations to read, replace and clear a stored EndPointInfo.
 */
package com.dynatrace.agent.storage.preference

import com.dynatrace.agent.storage.db.EndPointInfo

interface EndPointInfoDataSource {
    suspend fun getEndPointInfo(): EndPointInfo
    suspend fun setEndPointInfo(endPointInfo: EndPointInfo)
    suspend fun clearPreferences()
}
