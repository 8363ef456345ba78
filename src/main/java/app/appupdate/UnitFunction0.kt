/*
 * A () -> Unit that does nothing for any variant. NOOP and NOOP_ALT are two shared instances of
 * it, built with variants 0 and 1.
 */
package app.appupdate

class UnitFunction0(
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {}
            else -> {}
        }
    }

    companion object {
        val NOOP = UnitFunction0(0)

        val NOOP_ALT = UnitFunction0(1)
    }
}
