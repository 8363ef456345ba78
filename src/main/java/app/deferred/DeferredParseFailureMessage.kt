/*
 * Supplies a fixed parse-failure message as a zero-argument function returning String.
 */
package app.deferred

internal object DeferredParseFailureMessage : () -> String {

    override operator fun invoke() = "Failed ot parse deferred"
}
