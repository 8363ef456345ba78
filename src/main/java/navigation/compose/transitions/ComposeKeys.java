/*
 * Holds one shared ComposableLambda wrapping StateKeyBlock.INSTANCE.
 */
package navigation.compose.transitions;

public abstract class ComposeKeys {
    public static final compose.ComposableLambda stateKey = new compose.ComposableLambda(127448943, StateKeyBlock.INSTANCE , false);
}
