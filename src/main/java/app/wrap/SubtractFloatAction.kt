/*
 * Subtracts each received number from a shared float holder and passes the new total to the
 * callback, so successive calls accumulate.
 */
package app.wrap

import kotlin.jvm.internal.Ref

class SubtractFloatAction(
    val state: Ref.FloatRef,
    val callback: (Float) -> Unit,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val floatValue = (obj as Number).toFloat()
        state.element -= floatValue
        val newValue = state.element
        val function1 = this.callback
        function1.invoke(newValue)
    }
}
