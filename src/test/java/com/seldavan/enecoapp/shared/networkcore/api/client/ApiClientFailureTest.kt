/*
 * Drives ApiClientImpl.perform against a Ktor MockEngine and checks the ApiResponse it returns for
 * error bodies, for success bodies with and without the wrapper, and for an IOException thrown
 * before any answer. Each call builds a fresh client through client(). That client takes its other
 * dependencies by type from the global Koin context, which must already be started when a test
 * runs. call() runs perform blocking, with a mock data provider that fails the test if it is asked
 * for data. stopKoin after each test keeps a context from staying over into the next test.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import com.seldavan.enecoapp.shared.networkcore.runtime.environment.EnvironmentProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * How ApiClientImpl turns server answers into ApiResponse outside MOCK: the three forms of error
 * body, a success body with and without its "data" wrapper, and a call that never reaches the
 * server. The client is the app's (its Koin dependencies), with a Ktor mock engine as the server.
 */
@RunWith(ManifestProvidersRunner::class)
class ApiClientFailureTest {

    /**
     * Clears the global Koin context after each test.
     */
    @After
    fun stop() = stopKoin()

    /**
     * With a null body the engine throws IOException("offline") for every request, so no answer is
     * ever produced. Otherwise every request gets the given body and status with a JSON content
     * type. The environment is fixed to TEST, outside MOCK, and the remaining constructor
     * arguments are resolved from Koin by type.
     */
    private fun client(status: HttpStatusCode, body: String?): ApiClientImpl {
        val koin = GlobalContext.get()
        val engine = MockEngine { if (body == null) throw IOException("offline") else respond(body, status, headersOf("Content-Type", "application/json")) }
        return ApiClientImpl(
            { TrackedHttpClient(HttpClient(engine), koin.get()) },
            koin.get(), koin.get(), koin.get(),
            object : EnvironmentProvider { override fun provideEnvironment() = Environment.TEST },
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
    }

    /**
     * A GET of the public v1 labels URL decoded with the String serializer. The provider throws
     * AssertionError if perform asks it for mock data.
     */
    private fun call(status: HttpStatusCode, body: String?): ApiResponse<String> = runBlocking {
        client(status, body).perform(
            String::class,
            ApiRequest(ApiUrl.Public.v1("labels"), HttpMethod.Get) { String.serializer() },
            object : MockDataProvider<String> {
                override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): Any =
                    throw AssertionError("mock data asked outside MOCK")
            },
        )
    }

    @Test
    fun errorBodiesBecomeFailuresWithTheirStatus() {
        // The object form: message and the errors list are read into the Failure, and status 400
        // gives FailureKind.CLIENT.
        val holder = call(HttpStatusCode.BadRequest, """{"message":"bad","errors":[{"code":"E1","details":"d"}]}""") as Failure
        assertEquals(400, holder.status)
        assertEquals(FailureKind.CLIENT, holder.kind)
        assertEquals("bad", holder.message)
        assertEquals("E1", holder.errors.single().code)

        // A bare JSON array is read as the errors list itself, in order; status 500 gives
        // FailureKind.SERVER.
        val list = call(HttpStatusCode.InternalServerError, """[{"code":"E2"},{"code":"E3"}]""") as Failure
        assertEquals(500, list.status)
        assertEquals(FailureKind.SERVER, list.kind)
        assertEquals(listOf("E2", "E3"), list.errors.map { it.code })

        // A non-JSON body still gives a Failure with its 404 status, but with no errors and a null
        // message.
        val text = call(HttpStatusCode.NotFound, "<html>gone</html>") as Failure
        assertTrue(text.notFound())
        assertTrue(text.errors.isEmpty())
        assertNull(text.message)
    }

    @Test
    fun successBodiesNeedTheirDataWrapper() {
        assertEquals("hi", (call(HttpStatusCode.OK, """{"data":"hi"}""") as Success).data)

        // Without the data wrapper, a 200 answer becomes a parse failure that keeps the 200
        // status.
        val bare = call(HttpStatusCode.OK, "\"hi\"") as Failure
        assertEquals(200, bare.status)
        assertTrue(bare.message!!.startsWith("Error parsing Json"))
    }

    @Test
    fun anUnreachedServerIsANetworkFailure() {
        // The engine throws before any response exists, so the status is 0 and the exception's
        // message becomes the failure message.
        val failure = call(HttpStatusCode.OK, null) as Failure
        assertEquals(0, failure.status)
        assertEquals(FailureKind.NETWORK, failure.kind)
        assertEquals("offline", failure.message)
        // a mapped failure keeps what it carries
        assertEquals(FailureKind.NETWORK, (failure.map { it.length } as Failure).kind)
    }
}
