/*
 * DataState that carries the throwable behind a failure, stored as given.
 */
package app.flow3;

public final class Failure2 extends DataState {
    public final Throwable cause;

    public Failure2(Throwable cause) {
        this.cause = cause;
    }
}
