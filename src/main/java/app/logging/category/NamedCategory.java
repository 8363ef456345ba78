/*
 * Keeps a category's own name and its optional parent, and prints a dotted path by recursing into
 * the parent's toString; e.g. "Query" under a parent printing "Realm.Storage" gives
 * "Realm.Storage.Query".
 */
package app.logging.category;

public final class NamedCategory implements LogCategory {
    public final String name;
    public final LogCategory parent;

    @Override // app.logging.category.LogCategory
    public String getName() {
        return this.name;
    }

    public NamedCategory(String name, LogCategory parent) {
        this.name = name;
        this.parent = parent;
    }

    @Override
    public String toString() {
        String name = this.name;
        LogCategory parent = this.parent;
        // A null parent marks the root, which prints only its name, e.g. "Realm".
        return parent != null ? parent + "." + name : name;
    }
}
