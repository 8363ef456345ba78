/*
 * Tracks the rows (ErrorHandlingLambda) that refer to this variable in a growable identity set.
 * Rows register through addClient and removeClient. updateValue fixes the variable to a constant,
 * and removeFromSystem passes a row to each registered row; both notify every registered row and
 * then empty the set. reset returns the object to a reusable blank state.
 */
package solver;

import java.util.Arrays;

/**
 * Variables that can be resolved by the solver.
 */
public final class SolverVariable implements Comparable {
    public boolean inUse;
    /**
     * -1 means no id has been assigned; toString then prints "-1".
     */
    public int id =  -1;
    public int definitionId =  -1;
    public int type;
    public int usageCount =  0;
    public boolean isConstant =  false;
    public final float[] matrixRow =  new float[9];
    public final float[] scratch =  new float[9];
    public ErrorHandlingLambda[] clients =  new ErrorHandlingLambda[16];
    public int clientCount =  0;
    public int priority =  0;
    public float value;

    public SolverVariable(int type) {
        this.type =  type;
    }

    /**
     * The identity check skips duplicates; when the array is full it doubles, for example from 16
     * to 32 slots.
     */
    public final void addClient(ErrorHandlingLambda row) {
        int i =  0;
        while (i < clientCount) {
            if (clients[i] == row) {
                return;
            }
            i =  i + 1;
        }
        if (this.clientCount >= this.clients.length) {
            this.clients =  Arrays.copyOf(this.clients, 0x2 * this.clients.length);
        }
        clients[clientCount] =  row;
        clientCount =  clientCount + 1;
    }

    public final void removeClient(ErrorHandlingLambda row) {
        int count =  this.clientCount;
        int s =  0;
        while (s < count) {
            if (this.clients[s] == row) {
                // Shifts the later rows left one slot to keep their order and close the gap; a row
                // that is not present leaves everything unchanged.
                while (s < count - 1) {
                    ErrorHandlingLambda[] dirs =  this.clients;
                    dirs[s] =  dirs[s + 1];
                    s =  s + 1;
                }
                clientCount =  clientCount - 1;
                return;
            }
            s =  s + 1;
        }
    }

    public final void reset() {
        type =  5;
        usageCount =  0;
        id =  -1;
        definitionId =  -1;
        value = 0.0f;
        isConstant =  false;
        int count =  this.clientCount;
        // Nulls each used slot so the array keeps no references to old rows.
        for (int i = 0; i < count; i =  i + 1) {
            clients[i] =  null;
        }
        clientCount =  0;
        priority =  0;
        inUse =  false;
        Arrays.fill(scratch, 0.0f);
    }

    @Override
    public final int compareTo(Object object) {
        SolverVariable that = (SolverVariable) object;
        // Orders variables by ascending id.
        return this.id - that.id;
    }

    public final void updateValue(PutScheduleCollector system, float value) {
        this.value =  value;
        isConstant =  true;
        // count is read once, so the loop covers the rows present on entry, and clientCount is
        // zeroed afterwards whatever the callbacks did.
        int count =  clientCount;
        definitionId =  -1;
        for (int i =  0; i < count; i =  i + 1) {
            clients[i].updateFromVariable(system, this, false);
        }
        clientCount =  0;
    }

    public final void removeFromSystem(PutScheduleCollector system, ErrorHandlingLambda row) {
        int count =  clientCount;
        for (int i =  0; i < count; i =  i + 1) {
            clients[i].updateFromRow(system, row, false);
        }
        clientCount =  0;
    }

    @Override
    public final String toString() {
        return "" + id;
    }
}
