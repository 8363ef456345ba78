package app.anim

import kotlin.jvm.internal.Lambda

/**
 * Runs the wrapped function and returns true; the last variant instead
 * returns the function's numeric result clamped to 0..1.
 */
class CallbackRunner(
    @JvmField val kind: Int,
    @JvmField val action: Function0<*>,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Variants 0 through 4 behave the same; only the last returns a value.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                action()
                true
            }
            1 -> {
                action()
                true
            }
            2 -> {
                action()
                true
            }
            3 -> {
                action()
                true
            }
            4 -> {
                action()
                true
            }
            else -> com.google.common.math.d_2
                .j((action() as Number).toFloat(), 0.0f, 1.0f)
        }
}
