/*
 * Stand-in for LoadSir: one page state (loading, error, empty), named by its layout.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    /** The layout of this state. */
    protected abstract int onCreateView();

    /** Whether a tap on this state's page is handled here; by default it is not. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }
}
