/*
 * Returns the runtime class name of a value, or the text "null" when the value is null.
 */
package app.talmetec.reflect

object ClassNameLambda : (Any?) -> String {
    override fun invoke(value: Any?): String =
        value?.javaClass?.name.toString()
}
