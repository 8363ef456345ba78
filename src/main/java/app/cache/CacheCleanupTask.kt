/*
 * Deletes expired entries from an AirshipCache, logging a thrown Exception as an error instead of
 * rethrowing it.
 */
package app.cache

import com.urbanairship.UALog
import com.urbanairship.cache.AirshipCache
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.cacheCleanupTask(cache: AirshipCache) {

  try {
    cache.deleteExpired()
  } catch (exception: Exception) {
    UALog.e(exception) {
      ErrorMessages.clearFailure()
    }
  }
}
