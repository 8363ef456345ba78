/*
 * Writes emitted flow values into a shared Ref.ObjectRef, and variant picks the rule. Variant 0
 * stores a Boolean as text, 1 and 2 store a value then throw Pg.a_2, 3 rejects a second value, and
 * others clear the holder on a second value.
 */
package app.cyritia.requests

import kotlin.jvm.internal.Ref

class SingleValueCollector(
    private val result: Ref.ObjectRef<Any?>,
    private val variant: Int,
) : Og.k_2<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // Any value that is not a Boolean throws on this cast; true is stored as "true".
                val value = value as Boolean
                this.result.element = value.toString()
            }
            // The holder keeps the value emitted just before the throw.
            2 -> {
                result.element = value
                throw Pg.a_2(this)
            }
            1 -> {
                result.element = value
                throw Pg.a_2(this)
            }
            3 -> {
                // The holder must still equal Pg.c_2.b on arrival. Emitting 1 then 2 stores 1,
                // then throws IllegalArgumentException.
                if (this.result.element !== Pg.c_2.b) {
                    throw IllegalArgumentException("Flow has more than one element")
                }
                this.result.element = value
            }
            else -> {
                // A second element resets the holder and stops the collection
                if (this.result.element !== Pg.c_2.b) {
                    // Values 1 then 2 store 1, then put Pg.c_2.b back before throwing.
                    this.result.element = Pg.c_2.b
                    throw Pg.a_2(this)
                }
                this.result.element = value
            }
        }
    }
}
