/*
 * Turns a Base64 link-state string into LinkTokenStateData. When any step fails, it reports the
 * error remotely and returns null. serializer() exposes the shared LinkTokenStateDataSerializer.
 */
package app.link.serializers

import android.net.Uri
import android.util.Base64
import io.enode.link.model.LinkTokenStateData
import io.enode.link.util.RemoteLogger
import kotlinx.serialization.KSerializer

object LinkStateParser {

    fun serializer(): KSerializer<LinkTokenStateData> = LinkTokenStateDataSerializer

    // Expects Base64 of "<url-encoded userId>@<clientId>:<token>"; returns null if it can't be parsed.
    @JvmStatic
    fun decodeLinkState(encodedLinkState: String): LinkTokenStateData? = try {
        val decodedBytes = Base64.decode(encodedLinkState, Base64.DEFAULT)
        val decodedComponents = String(decodedBytes, Charsets.UTF_8).split("@")
        // The decoded text must contain exactly one '@', so input with no '@' fails here too. The
        // split happens before the URL-decode below, so an encoded '@' inside the userId does not
        // break it.
        check(decodedComponents.size == 2) { "Invalid LinkState: LinkState contained more than one '@' character" }

        val clientAndUserIds = decodedComponents.last().split(":")
        // The same exactly-two rule applies to ':'. For example, decoded "a@b:c" yields userId
        // "a", clientId "b" and token "c".
        check(clientAndUserIds.size == 2) { "Invalid LinkState: LinkState contained more than one ':' character" }

        val userId = Uri.decode(decodedComponents.first())
        val clientId = clientAndUserIds.first()
        val token = clientAndUserIds.last()
        LinkTokenStateData(userId, clientId, token)
    } catch (e: Exception) {
        RemoteLogger.recordError("Failed to extract UserId & ClientId from LinkTokenData", e)
        null
    }
}
