/*
 * Bundles the arrays and rank of a compressed matrix problem in one object. The constructor stores
 * the given references without copying them or checking their lengths, so every holder shares the
 * same arrays.
 */
package app.fitting;

public final class CompressedMatrixData {
    public final double[][] rows;
    public final int[] columns;
    public final int rank;
    public final double[] diagonal;
    public final double[] weights;
    public final double[] rhs;

    public CompressedMatrixData(double[][] rows, int[] columns, int rank, double[] diagonal, double[] weights, double[] rhs) {
        this.rows = rows;
        this.columns = columns;
        this.rank = rank;
        this.diagonal = diagonal;
        this.weights = weights;
        this.rhs = rhs;
    }
}
