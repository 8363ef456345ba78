/*
 * Calling it invokes the wrapped callback with the inverse of the stored boolean, so true is
 * passed on as false whatever kind holds.
 */
package app.talmetec.lambdas

class NegatedBooleanCallback(
    val callback: (Boolean) -> Unit,
    val value: Boolean,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback(!value)
            else -> callback(!value)
        }
    }
}
