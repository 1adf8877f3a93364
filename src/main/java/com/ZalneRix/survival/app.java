/*
 * Keeps the running Application in a static field and initialises SpUtil before other startup code
 * reads it.
 */
package com.ZalneRix.survival;

import android.app.Application;

public class app  extends Application{

    private static app app;
    @Override
    public void onCreate() {
        app = this;
        super.onCreate();

        SpUtil.getInstance().init(this);
    }

    public static app getInstance(){
        return app;
    }
}
