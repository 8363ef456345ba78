package app.advice

import com.seldavan.enecoapp.shared.repository.advice.AdviceRepositoryImpl

/**
 * Forwards the "useful" feedback for an advice to the repository's network client.
 */
suspend fun saveUsefulAdviceSuspend(repository: AdviceRepositoryImpl, adviceId: Int, useful: Boolean) =
    repository.client.saveUsefulAdvice(adviceId, useful)
