/*
 * Callback that takes a KeyEvent and returns a boolean.
 */
package com.nornevel.huizhongexam.listener;

import android.view.KeyEvent;

public interface OnInterceptListener {
    boolean onIntercept(KeyEvent event);
}
