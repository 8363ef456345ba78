/*
 * SubmitContinuation that carries a single DataState result, stored as given.
 */
package app.flow3;

public final class Wrapper extends SubmitContinuation {
    public final DataState result;

    public Wrapper(DataState result) {
        this.result = result;
    }
}
