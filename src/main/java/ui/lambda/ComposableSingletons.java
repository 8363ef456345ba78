/*
 * Holds one shared ComposableLambda wrapping ComposableContent, created at class load.
 */
package ui.lambda;

import composable.ComposableLambda;

public abstract class ComposableSingletons {public static final ComposableLambda lambdaInstance = new ComposableLambda(-426398407, ComposableContent.instance, false);}
