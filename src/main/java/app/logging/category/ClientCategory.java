/*
 * Defines the Client logging category under Sync and keeps its one object in INSTANCE. Loading
 * this class also loads the four categories beneath it: Session, Changeset, Network and Reset.
 */
package app.logging.category;

import app.bridge2.CategoryFactory;

public final class ClientCategory implements LogCategory {
    public final NamedCategory category = CategoryFactory.namedCategory("Client", SyncCategory.INSTANCE);
    /**
     * INSTANCE is assigned before the static block runs, so a child constructed inside that block
     * reads a finished Client as its parent instead of null.
     */
    public static final ClientCategory INSTANCE = new ClientCategory();

    // Loads the child categories.
    static {
        // Each read forces that child's static initializer to run; the locals only hold the read.
        int session = SessionCategory.INSTANCE;
        int changeset = ChangesetCategory.INSTANCE;
        int network = NetworkCategory.INSTANCE;
        int reset = ResetCategory.INSTANCE;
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
        return 1326343911;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ClientCategory;
        }
        return true;
    }
}
