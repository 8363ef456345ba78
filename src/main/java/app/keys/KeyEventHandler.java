/*
 * An input node that receives Android key-down and key-up events, returning a boolean for each.
 */
package app.keys;

import app.collections2.InputNode;

import android.view.KeyEvent;

public interface KeyEventHandler extends InputNode {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
