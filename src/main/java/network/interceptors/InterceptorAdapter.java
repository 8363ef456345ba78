/*
 * Subclass that passes its content to the superclass constructor and adds nothing of its own.
 */
package network.interceptors;

public final class InterceptorAdapter extends zd.b_2 {
    public InterceptorAdapter(yd.c_2 content) {
        super(content);
    }
}
