/*
 * Tells the protobuf runtime whether a number is a known google.rpc Code value, by checking that
 * Code.forNumber finds a constant for it.
 */
package app.protobuf.codes;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class CodeEnumVerifier
        implements Internal.EnumVerifier
{
    public static final CodeEnumVerifier INSTANCE = new CodeEnumVerifier();

    @Override
    public final boolean isInRange(int i)
    {
        return Code.forNumber(i) != null;
    }
}
