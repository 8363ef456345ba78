/*
 * Singleton Function0 whose invoke reads UsageDropdownContentLambda.items into a local, then
 * returns the static value x_2.a.
 */
package app.codegen.model;

import af.x_2;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class EmptySetProvider implements Function0 {

    public static final EmptySetProvider INSTANCE = new EmptySetProvider();

    @Override
    public final Object invoke() {
        Set set = UsageDropdownContentLambda.items;
        return x_2.a;
    }
}
