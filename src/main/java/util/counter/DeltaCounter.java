/*
 * Mutable int counter with value equality; its hash is the count itself. Changing count while the
 * object sits in a hash-based collection changes its hash.
 */
package util.counter;

public final class DeltaCounter {
    
    public int count;
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeltaCounter)) return false;
        DeltaCounter that = (DeltaCounter) obj;
        return this.count == that.count;
    }
    
    @Override
    public int hashCode() {
        return Integer.valueOf(count).hashCode();
    }
    
    @Override
    public String toString() {
        return "DeltaCounter(count=" + count + ')';
    }
}
