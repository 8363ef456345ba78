/*
 * Shared ComposableLambda wrapping NotificationKind.INSTANCE; StateNode uses it as content.
 */
package navigation.compose.transitions;

public abstract class ContextKeys {
    public static final compose.ComposableLambda contextKey = new compose.ComposableLambda(-1092249270, NotificationKind.INSTANCE , false);
}
