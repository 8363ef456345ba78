/*
 * Final class whose only member is one eagerly created shared instance of itself.
 */
package app.util.holder;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
