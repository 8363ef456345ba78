// Stand-in for Enode's sandbox servers (oauth.sandbox.enode.io, enode-api.sandbox.enode.io), which
// the app's MOCK environment asks for a vehicle link session (TormeVikLinkSessionMockDataProvider)
// and which can't be reached here; the class comment says what it answers.
package com.seldavan.enecoapp.host

import com.seldavan.enecoapp.shared.networkcore.legacy.mock.enodeSandboxApiAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.enodeSandboxOAuthAddress
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * A local HTTP server on the loopback address answering the sandbox calls the app makes: an access
 * token for the client-credentials grant (POST /oauth2/token), a link session for a user
 * (POST /users/{id}/link, authorised by a token it issued; its JSON body names the redirect URI),
 * and the session's link page (GET /link/{session}), whose link leads to that redirect URI. The
 * link token is what Enode's link kit decodes (io.enode.link.model.LinkTokenData): Base64 of JSON
 * with the link page's address and the redirect URI; the page address ends in Base64 of JSON with
 * the session's link state (user, client, session token) and the API's address. [install] starts
 * it once and points the app's sandbox addresses at it.
 */
object LocalEnodeSandbox {
    private val tokens = ConcurrentHashMap<String, String>() // access token -> client id
    private val sessions = ConcurrentHashMap<String, String>() // session segment -> redirect URI
    private var address: String? = null

    @JvmStatic
    @Synchronized
    fun install() {
        val url = address ?: start().also { address = it }
        enodeSandboxOAuthAddress = url
        enodeSandboxApiAddress = url
    }

    private fun start(): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            exchange.requestMethod == "POST" && path == "/oauth2/token" ->
                if (body.split("&").contains("grant_type=client_credentials")) {
                    val token = UUID.randomUUID().toString()
                    tokens[token] = clientId(exchange.requestHeaders.getFirst("Authorization"))
                    send(exchange, 200, buildJsonObject {
                        put("access_token", token)
                        put("token_type", "bearer")
                        put("expires_in", 3600)
                    })
                } else {
                    send(exchange, 400, buildJsonObject { put("error", "unsupported_grant_type") })
                }

            exchange.requestMethod == "POST" && path.matches(Regex("/users/[^/]+/link")) -> {
                val client = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
                val redirectUri = runCatching { Json.parseToJsonElement(body).jsonObject["redirectUri"]?.jsonPrimitive?.content }.getOrNull()
                when {
                    client == null -> send(exchange, 401, buildJsonObject { put("error", "unauthorized") })
                    redirectUri.isNullOrEmpty() -> send(exchange, 400, buildJsonObject { put("error", "redirectUri is required") })
                    else -> {
                        val userId = path.split("/")[2]
                        val session = session(userId, client)
                        sessions[session] = redirectUri
                        val linkUrl = "$address/link/$session"
                        send(exchange, 200, buildJsonObject {
                            put("linkUrl", linkUrl)
                            put("linkToken", base64(buildJsonObject {
                                put("linkUrl", linkUrl)
                                put("redirectUri", redirectUri)
                            }))
                        })
                    }
                }
            }

            exchange.requestMethod == "GET" && path.startsWith("/link/") && sessions.containsKey(path.removePrefix("/link/")) -> {
                val page = "<html><body><h1>Link your vehicle</h1>" +
                    "<a href=\"${sessions[path.removePrefix("/link/")]}\">Link</a></body></html>"
                val bytes = page.toByteArray()
                exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }

            else -> send(exchange, 404, buildJsonObject { put("error", "not found") })
        }
    }

    /** The client id of a Basic authorisation ("id:secret" in Base64), empty when none is given. */
    private fun clientId(authorization: String?): String = runCatching {
        String(Base64.getDecoder().decode(authorization!!.removePrefix("Basic ").trim())).substringBefore(":")
    }.getOrDefault("")

    /**
     * The link page's last path segment: the session's data in Base64, which holds no '/' (the kit
     * reads the segment after the last '/'), so a new session token is drawn until it holds none.
     */
    private fun session(userId: String, clientId: String): String = generateSequence {
        val state = base64(buildJsonObject {
            put("userId", userId)
            put("clientId", clientId)
            put("token", UUID.randomUUID().toString())
        })
        base64(buildJsonObject {
            put("linkState", state)
            put("apiBaseUrl", address)
        })
    }.first { '/' !in it }

    private fun base64(json: JsonObject): String = Base64.getEncoder().encodeToString(json.toString().toByteArray())

    private fun send(exchange: HttpExchange, status: Int, json: JsonObject) {
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
