/*
 * Runs the node's pointerInputHandler, passing the node itself.
 */
package compose.runtime

suspend fun InvokeCoroutine(scope: PointerInputNode) {
    scope.pointerInputHandler(scope)
}
