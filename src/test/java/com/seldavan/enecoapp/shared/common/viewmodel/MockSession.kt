package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.login.LoginViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.mock.MockConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/** Test support: the app in MOCK as the developer options choose it, the mock login, Koin look-ups and waits. */
object MockSession {

    val app: SeldavanApplication get() = RuntimeEnvironment.getApplication() as SeldavanApplication

    val model: AppModel get() = koin<AppModel>()

    val mockConfig: MockConfigProvider get() = koin()

    inline fun <reified T : Any> koin(qualifier: Qualifier? = null, noinline params: (() -> ParametersHolder)? = null): T =
        GlobalContext.get().get(qualifier, params)

    /** MOCK chosen, then the welcome screen's mock login (LoginViewModel.nextNativeLogin, as WelcomeActivity calls it). */
    fun login(): LoginViewModel.Action {
        AppStart.chooseMock()
        val login = koin<LoginViewModel>()
        login.nextNativeLogin("a", "a")
        return until("mock login") { login.action.value }
    }

    /** Polls [probe] (idling the main looper) until it gives a value. */
    fun <T> until(what: String, timeoutMs: Long = 15_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // bounded, so a task that posts itself again cannot hold the test for ever
            val main = shadowOf(Looper.getMainLooper())
            var tasks = 0
            while (!main.isIdle && tasks++ < 500) main.runOneTask()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The first value of [flow] that matches [wanted]; the flow is collected on a background thread, so a flow that never settles cannot hold the test thread. */
    fun <T> awaitFirst(flow: Flow<T>, timeoutMs: Long = 15_000, wanted: (T) -> Boolean): T {
        val last = AtomicReference<Any?>()
        val found = AtomicReference<Any?>()
        val failure = AtomicReference<Throwable?>()
        val job = CoroutineScope(Dispatchers.Default).launch {
            try {
                flow.collect { last.set(it); if (found.get() == null && wanted(it)) found.set(it) }
            } catch (t: Throwable) {
                failure.set(t)
            }
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return until("a matching state; last: ${last.get()}", timeoutMs) {
                failure.get()?.let { throw AssertionError("flow failed", it) }
                found.get()
            } as T
        } catch (e: AssertionError) {
            throw AssertionError("no matching state within $timeoutMs ms; last: ${last.get()}", e.cause)
        } finally {
            job.cancel()
        }
    }
}
