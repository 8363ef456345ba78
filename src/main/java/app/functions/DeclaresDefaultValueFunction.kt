/*
 * Acts as a function reference for Declaration.declaresDefaultValue, returning that call's result
 * and reporting its name, owning class and JVM signature for reflection.
 */
package app.functions

import declarations.Declaration
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class DeclaresDefaultValueFunction(arity: Int): FunctionReference(arity), Function1<Declaration, Boolean> {
    companion object {
        @JvmField
        val INSTANCE = DeclaresDefaultValueFunction(1)
    }

    override val name: String
        get() = "declaresDefaultValue"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(Declaration::class.java)

    /**
     * The trailing Z is the JVM descriptor for a boolean return, matching invoke.
     */
    override fun getSignature(): String = "declaresDefaultValue()Z"

    override fun invoke(p0: Declaration): Boolean = p0.declaresDefaultValue()
}
