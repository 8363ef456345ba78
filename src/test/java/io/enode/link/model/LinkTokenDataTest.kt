package io.enode.link.model

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/**
 * The link SDK's token decoding that the car-link screen (SyteRio) starts from: Base64 JSON whose
 * link URL carries the session in its last path segment, itself Base64 JSON with a Base64 link state.
 */
@RunWith(ManifestProvidersRunner::class)
class LinkTokenDataTest {

    @After
    fun stop() = stopKoin()

    private fun b64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())

    private fun token(linkState: String): String {
        val session = b64("""{"linkState":"$linkState","apiBaseUrl":"https://api.link.test"}""")
        assert('/' !in session)
        return b64("""{"linkUrl":"https://link.test/s/$session","redirectUri":"app://linked","unknown":1}""")
    }

    @Test
    fun decodesTheTokenAndFallsBackOnlyForTheState() {
        val state = b64("""{"userId":"u1","clientId":"c1","token":"t1"}""")
        val data = LinkTokenData.decodeToken(token(state))!!
        assertEquals("app://linked", data.urlData.redirectUri)
        assertEquals("https://api.link.test", data.baseUrl)
        assertEquals(state, data.state)
        assertEquals(LinkTokenStateData("u1", "c1", "t1"), data.stateData)

        // an unreadable link state leaves the token usable, with an empty state
        assertEquals(LinkTokenStateData(), LinkTokenData.decodeToken(token("not-base64-json"))!!.stateData)

        // a token that is no Base64 JSON is refused
        assertNull(LinkTokenData.decodeToken("%%%"))
        assertNull(LinkTokenData.decodeToken(b64("[1,2]")))
    }
}
