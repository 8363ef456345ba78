/*
 * Cache error texts are lambdas, so callers invoke them, as in clearFailure().
 */
package app.cache

internal object ErrorMessages {

  val clearFailure = {
    "Failed to clear expired cache items"
  }

  val restoreFailure = {
    "Failed to restore data from cache"
  }
}
