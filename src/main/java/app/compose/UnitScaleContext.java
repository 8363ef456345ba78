/*
 * A context element whose u() always returns 1.0, so any code reading it sees an unchanged factor.
 * fold applies the operation to this single element, while get, minusKey and plus delegate to z1_2
 * helpers.
 */
package app.compose;

import com.google.common.util.concurrent.z1_2;
import df.g_2;
import df.h_2;
import df.i_2;
import kotlin.jvm.functions.Function2;
import l0.r_2;

public final class UnitScaleContext implements r_2 {
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final g_2 get(h_2 key) {
        return z1_2.o(this, key);
    }

    @Override
    public final i_2 minusKey(h_2 key) {
        return z1_2.v(this, key);
    }

    @Override
    public final i_2 plus(i_2 context) {
        return z1_2.x(this, context);
    }

    @Override
    public final float u() {
        return 1.0f;
    }
}
