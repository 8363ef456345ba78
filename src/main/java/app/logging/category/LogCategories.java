/*
 * Holds one shared instance and exposes the Realm root category as REALM, so reading REALM loads
 * the whole category tree.
 */
package app.logging.category;

public final class LogCategories {
    public static final LogCategories INSTANCE = new LogCategories();
    public static final RealmCategory REALM = RealmCategory.INSTANCE;
}
