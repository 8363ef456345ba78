/*
 * Logs or rethrows a failure caught in a flow, with the failure type picked by kind. invoke is the
 * entry point: it casts the cause to Throwable, builds a fresh handler of the same kind with arity
 * 3 and the given continuation, stores the throwable in error, then runs invokeSuspend at once
 * with a successful Unit result. invokeSuspend reads only kind and error and ignores the result it
 * is given. Kinds 0 to 4 log and return Unit, while any other kind logs a UbError's error text
 * when the cause is one and rethrows the cause.
 */
package app.lorrovia.errors

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.response.UbError
import df.d_2
import ff.j_2

/**
 * Flow error handler; [kind] selects which failure is logged, and kind 5 rethrows the error.
 */
class CampaignErrorHandler(arity: Int, completion: d_2<Any?>?, @JvmField val kind: Int) :
    j_2(arity, completion), (Any?, Any?, Any?) -> Any? {

    /**
     * Set by invoke on the new handler before invokeSuspend runs; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var error: Throwable

    /**
     * collector is not used, and cause must be a Throwable or the cast throws ClassCastException.
     */
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? {
        val throwable = cause as Throwable
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as d_2<Any?>?
        return when (kind) {
            0 -> {
                val campaignErrorHandler = CampaignErrorHandler(3, completion, 0)
                campaignErrorHandler.error = throwable
                campaignErrorHandler.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val campaignErrorHandler2 = CampaignErrorHandler(3, completion, 1)
                campaignErrorHandler2.error = throwable
                campaignErrorHandler2.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val campaignErrorHandler3 = CampaignErrorHandler(3, completion, 2)
                campaignErrorHandler3.error = throwable
                campaignErrorHandler3.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val campaignErrorHandler4 = CampaignErrorHandler(3, completion, 3)
                campaignErrorHandler4.error = throwable
                campaignErrorHandler4.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val campaignErrorHandler5 = CampaignErrorHandler(3, completion, 4)
                campaignErrorHandler5.error = throwable
                campaignErrorHandler5.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Any kind outside 0 to 4, such as 7 or -1, becomes kind 5 here, so the new
                // handler takes the rethrow branch.
                val campaignErrorHandler6 = CampaignErrorHandler(3, completion, 5)
                campaignErrorHandler6.error = throwable
                campaignErrorHandler6.invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kinds 1 to 3 fill this the same way and differ only in their fallback text.
        var localizedMessage: String?
        return when (kind) {
            0 -> {
                // When error.message is null, the string concatenation appends the text "null"
                // rather than failing.
                Logger.logError("Error getting FeatureModel. Caused by: " + error.message)
                Unit
            }
            1 -> {
                val th = error
                // A UbError's error text is preferred, with localizedMessage as the fallback; for
                // example, a UbError with error null and localizedMessage "timeout" logs
                // "timeout".
                if (th is UbError) {
                    localizedMessage = th.error
                    if (localizedMessage == null) {
                        localizedMessage = th.localizedMessage
                    }
                } else {
                    localizedMessage = th.localizedMessage
                }
                // When both sources are null the fixed text for this kind is logged, so logError
                // never gets null from kinds 1 to 3.
                if (localizedMessage == null) {
                    localizedMessage = "Error updating campaign views"
                }
                Logger.logError(localizedMessage)
                Unit
            }
            2 -> {
                val th2 = error
                if (th2 is UbError) {
                    localizedMessage = th2.error
                    if (localizedMessage == null) {
                        localizedMessage = th2.localizedMessage
                    }
                } else {
                    localizedMessage = th2.localizedMessage
                }
                if (localizedMessage == null) {
                    localizedMessage = "Error fetching the campaign form"
                }
                Logger.logError(localizedMessage)
                Unit
            }
            3 -> {
                val th3 = error
                if (th3 is UbError) {
                    localizedMessage = th3.error
                    if (localizedMessage == null) {
                        localizedMessage = th3.localizedMessage
                    }
                } else {
                    localizedMessage = th3.localizedMessage
                }
                if (localizedMessage == null) {
                    localizedMessage = "Error setting campaign's last shown time"
                }
                Logger.logError(localizedMessage)
                Unit
            }
            4 -> {
                // Logged at info level rather than error, and a null localizedMessage is passed on
                // as is.
                Logger.logInfo(error.localizedMessage)
                Unit
            }
            else -> {
                val th4 = error
                if (th4 is UbError) {
                    Logger.logError(th4.error)
                }
                // The throw reaches the caller of invoke, so this branch never returns a value.
                throw th4
            }
        }
    }
}
