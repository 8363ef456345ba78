/*
 * DataState pairing a value with an index; DistinctCollector never treats it as a match.
 */
package app.flow3;

public final class IndexedValue extends DataState {
    public final Object value;
    public final int index;

    public IndexedValue(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
