/*
 * Converter that passes values through unchanged in both directions. Subclasses still supply the
 * raw realm_value_t conversions.
 */
package app.bridge2;

public abstract class IdentityConverter extends ValueConverter {
    @Override
    public final Object fromRealm(Object realmValue) {
        return realmValue;
    }

    @Override
    public final Object toRealm(Object value) {
        return value;
    }
}
