/*
 * Deferred lifecycle call: run performs it, stepIndex gives its position.
 */
package lifecycle;

public interface LifecycleStep {
    void run();

    int stepIndex();
}
