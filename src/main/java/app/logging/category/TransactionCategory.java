/*
 * Defines the Transaction logging category under Storage; its field asks CategoryFactory for
 * "Transaction" with StorageCategory.INSTANCE as parent.
 */
package app.logging.category;

import app.bridge2.CategoryFactory;

public final class TransactionCategory implements LogCategory {
    public final NamedCategory category = CategoryFactory.namedCategory("Transaction", StorageCategory.INSTANCE);
    public static final int INSTANCE;

    // Creates an instance once when the class is loaded.
    static {
        // StorageCategory reads this non-constant int to force loading; the stored 0 has no
        // meaning of its own.
        INSTANCE = 0;
        new TransactionCategory();
    }

    @Override // app.logging.category.LogCategory
    public String getName() {
        return this.category.name;
    }

    @Override
    public String toString() {
        return this.category.toString();
    }

    public int hashCode() {
        return -1495588524;
    }

    /**
     * Every TransactionCategory equals every other, matching the constant hash.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof TransactionCategory;
        }
        return true;
    }
}
