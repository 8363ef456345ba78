/*
 * Wraps a no-argument callback so that it can be stored and passed around as an object.
 */
package app.talmetec.holders

class LambdaHolder(val lambda: () -> Unit)
