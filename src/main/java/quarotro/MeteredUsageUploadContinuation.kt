/*
 * Uploads the events held in one Ref to the channel id held in another, turning any thrown
 * Exception into a failed RequestResult instead of throwing.
 */
package quarotro

import com.urbanairship.http.RequestResult
import com.urbanairship.meteredusage.AirshipMeteredUsage
import kotlin.jvm.internal.Ref

internal suspend fun AirshipMeteredUsage.uploadMeteredUsage(events: Ref.ObjectRef<*>, token: Ref.ObjectRef<*>): RequestResult<*> {
    return try {
        client.uploadEvents(
            events = events.element as List<Nothing>,
            channelId = token.element as String,
        )
    } catch (e: Exception) {
        RequestResult<Nothing>(e)
    }
}
