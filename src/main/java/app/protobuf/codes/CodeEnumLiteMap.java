/*
 * Resolves a wire number to its google.rpc Code constant, returning null when Code.forNumber knows
 * no such number.
 */
package app.protobuf.codes;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class CodeEnumLiteMap implements Internal.EnumLiteMap
{
    @Override
    public final com.google.protobuf.Internal.EnumLite findValueByNumber(int i)
    {
        return Code.forNumber(i);
    }
}
