package app.font

import kotlinx.coroutines.CoroutineScope

// Coroutine block that suspends until the loader has finished.
internal fun loadTypeface(loader: AdvanceCheckDetailsAction): suspend CoroutineScope.() -> Unit = {
    loader.load()
}
