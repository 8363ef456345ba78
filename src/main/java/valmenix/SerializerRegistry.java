/*
 * At class load, passes four callables to the same factory and keeps two of the results as the
 * string and data serializers. Between those calls it forces another class to initialize.
 */
package valmenix;

import ze.q_2;

public abstract class SerializerRegistry {
    public static final ie.q_2 stringSerializer;
    public static final ie.q_2 dataSerializer;

    static {
        // Kind 3 falls to ValueCallable's default branch, which returns the fourth holder's value.
        nf.a_2.i(new ValueCallable(3));
        stringSerializer = nf.a_2.i(new ValueCallable(0));
        dataSerializer = nf.a_2.i(new ValueCallable(1));
        // Reading the static field triggers the class's initialization.
        int initTrigger = q_2.a;
        nf.a_2.i(new ValueCallable(2));
    }
}
