/*
 * Immutable row and column pair usable as a hash key. equals matches only another IntPair with
 * both fields equal, and hashCode mixes the two fields.
 */
package math.fraction;

public final class IntPair {
    public final int column;
    public final int row;

    public IntPair(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = false;
        if (object != null && object instanceof IntPair) {
            IntPair other = (IntPair)object;
            if (this.row == other.row && this.column == other.column) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Example: row 1, column 2 gives 65536 ^ 2 = 65538. Columns of 65536 or more, or negative
        // ones, overlap the row bits, so different pairs can share a hash.
        int shiftedRow = this.row << 16;
        int column = this.column;
        return shiftedRow ^ column;
    }
}
