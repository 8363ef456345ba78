/*
 * A startup component that builds a value from a Context and returns a list of the Initializer
 * classes it needs created first.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    Object create(Context context);

    List dependencies();
}
