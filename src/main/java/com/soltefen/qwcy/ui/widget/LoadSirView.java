/*
 * Groups three LoadSir Callback subclasses that each supply the layout for one page state:
 * loading, error and empty. ErrorCallback's onReloadEvent override only delegates to super, so
 * reload handling stays the library's default.
 */
package com.soltefen.qwcy.ui.widget;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.soltefen.qwcy.R;

public class LoadSirView {


    public static class LoadingCallback extends Callback {

        @Override
        protected int onCreateView() {
            return R.layout.loadsir_loading;
        }
    }

    public static class ErrorCallback extends Callback{
        @Override
        protected boolean onReloadEvent(Context context, View view) {
            return super.onReloadEvent(context, view);
        }

        @Override
        protected int onCreateView() {
            return R.layout.loadsir_err;
        }
    }


    public static class EmptyCallback extends Callback {

        @Override
        protected int onCreateView() {
            return R.layout.public_empty_page;
        }
    }

}
