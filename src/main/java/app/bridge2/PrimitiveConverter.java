/*
 * Converts byte, char, int and short values to and from the Long form used on the realm side. One
 * class serves all four types, and the kind field set at construction picks which. toRealm widens
 * the Java value to Long and fromRealm narrows a stored Long back. For every kind, both raw
 * realm_value_t methods treat the value as a Long. Four shared instances exist, one per kind.
 */
package app.bridge2;

import io.realm.kotlin.internal.interop.realm_value_t;

import memory.RealmValueArena;
import reflection.RealmPropertyFactory;

public final class PrimitiveConverter extends ValueConverter {
    public static final PrimitiveConverter BYTE = new PrimitiveConverter(0);
    public static final PrimitiveConverter CHAR;
    public static final PrimitiveConverter INT;
    public static final PrimitiveConverter SHORT;
    /**
     * 0 is byte, 1 is char and 2 is int; any other value takes the short branches.
     */
    public final int kind;

    static {
        final int charKind = 1;
        CHAR = new PrimitiveConverter(charKind);
        INT = new PrimitiveConverter(2);
        SHORT = new PrimitiveConverter(3);
    }

    /**
     * No range check is made: a kind outside 0 to 2 behaves as short.
     */
    public PrimitiveConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object fromRealmValue(realm_value_t rawValue) {
        // Every kind reads the raw value through the same factory call, so the kind only matters
        // in fromRealm and toRealm.
        switch (this.kind) {
            case 0:
                return RealmPropertyFactory.fromValue(rawValue);
            case 1:
                return RealmPropertyFactory.fromValue(rawValue);
            case 2:
                return RealmPropertyFactory.fromValue(rawValue);
            default:
                return RealmPropertyFactory.fromValue(rawValue);
        }
    }

    @Override
    public final Object fromRealm(Object value) {
        switch (this.kind) {
            case 0:
                // A non-Long value throws ClassCastException, while null passes through as null.
                Long storedByte = (Long) value;
                if (storedByte != null) {
                    // The cast keeps only the low 8 bits: a stored 300 comes back as byte 44 (300
                    // minus 256).
                    return Byte.valueOf((byte) storedByte.longValue());
                }
                return null;
            case 1:
                Long storedChar = (Long) value;
                if (storedChar != null) {
                    // The char cast keeps the low 16 bits as an unsigned value, so a stored 65
                    // becomes 'A'.
                    return Character.valueOf((char) storedChar.longValue());
                }
                return null;
            case 2:
                Long storedInt = (Long) value;
                if (storedInt != null) {
                    return Integer.valueOf((int) storedInt.longValue());
                }
                return null;
            default:
                Long storedShort = (Long) value;
                if (storedShort != null) {
                    // The short cast keeps the low 16 bits as a signed value, so a stored 40000
                    // becomes -25536.
                    return Short.valueOf((short) storedShort.longValue());
                }
                return null;
        }
    }

    @Override
    public final Object toRealm(Object value) {
        switch (this.kind) {
            case 0:
                Byte b = (Byte) value;
                if (b != null) {
                    // Widening keeps the sign: byte -1 becomes -1L.
                    return Long.valueOf(b.byteValue());
                }
                return null;
            case 1:
                Character ch = (Character) value;
                if (ch != null) {
                    return Long.valueOf(ch.charValue());
                }
                return null;
            case 2:
                Integer num = (Integer) value;
                if (num != null) {
                    return Long.valueOf(num.intValue());
                }
                return null;
            default:
                Short sh = (Short) value;
                if (sh != null) {
                    return Long.valueOf(sh.shortValue());
                }
                return null;
        }
    }

    @Override
    public final realm_value_t toRealmValue(RealmValueArena realmValueArena, Object value) {
        switch (this.kind) {
            case 0:
                // Expects the value already in Long form, as toRealm produces it; passing an
                // Integer or another Java type throws ClassCastException.
                return realmValueArena.wrap((Long) value);
            case 1:
                return realmValueArena.wrap((Long) value);
            case 2:
                return realmValueArena.wrap((Long) value);
            default:
                return realmValueArena.wrap((Long) value);
        }
    }
}
