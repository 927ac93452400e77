// Stand-in for the host's renderer: the engine singleton that hands out the host's Context.
package com.cmcm.gl.engine;

import android.content.Context;

public class GLEngine {
    private static final GLEngine INSTANCE = new GLEngine();

    private Context context;

    public static GLEngine getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    /** Called by the host once its Context exists. */
    public void setContext(Context context) {
        this.context = context;
    }
}
