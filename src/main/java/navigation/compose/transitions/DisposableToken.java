/*
 * Disposable carrying an integer id fixed at construction; dispose reads that id and changes no
 * state.
 */
package navigation.compose.transitions;

import runtime.Disposable;

public final class DisposableToken implements Disposable {
    public final int id;

    private final void release() {
    }

    private final void unused() {
    }

    public DisposableToken(int id) {
        this.id =  id;
    }

    @Override
    public final void dispose() {
        int token =  id;
    }
}
