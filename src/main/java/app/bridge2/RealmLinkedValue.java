/*
 * A 16-byte identifier value whose equality and hash depend on its bytes, and whose text form is
 * five dash-separated formatted groups.
 */
package app.bridge2;

import lambdas.IndexedLambda;
import registry.Registrations;
import strings.ToStringFinisher;
import text.HexFormatter;
import types.RealmUuidValue;

import java.util.Arrays;

public final class RealmLinkedValue implements RealmUuidValue {
    public final byte[] bytes;

    static {
        // Registers an IndexedLambda(22) once, when the class is first initialized.
        Registrations.register(new IndexedLambda(22));
    }

    public RealmLinkedValue(byte[] bytes) {
        // Any length other than 16 is rejected with IllegalArgumentException, and a null array
        // throws NullPointerException on reading length.
        if (bytes.length != 16) {
            throw new IllegalArgumentException(ToStringFinisher.finish(new StringBuilder("Invalid 'bytes' size "), bytes.length, ", byte array size must be 16"));
        }
        // Keeps the caller's array reference rather than a copy, so later writes to that array
        // change this value and its hash.
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof RealmUuidValue)) {
            return false;
        }
        return Arrays.equals(((RealmLinkedValue) ((RealmUuidValue) obj)).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        byte[] value = this.bytes;
        // The byte ranges 0-4, 4-6, 6-8, 8-10 and 10-16 split the 16 bytes into groups of 4, 2, 2,
        // 2 and 6 bytes.
        return HexFormatter.format(value, 0, 4) + "-" + HexFormatter.format(value, 4, 6) + "-" + HexFormatter.format(value, 6, 8) + "-" + HexFormatter.format(value, 8, 10) + "-" + HexFormatter.format(value, 10, 16);
    }
}
