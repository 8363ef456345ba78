/*
 * Callable that returns one of four shared holder instances by kind: 0 gives the first, 1 the
 * second, 2 the third, and any other value the fourth. A holder's static field is read only when
 * call runs.
 */
package valmenix;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final int kind;

    public ValueCallable(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return FirstValueHolder.value;
            case 1:
                return SecondValueHolder.value;
            case 2:
                return ThirdValueHolder.value;
            default:
                return FourthValueHolder.value;
        }
    }
}
