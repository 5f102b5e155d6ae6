package com.pdragon.common;

import android.content.Context;

public class UserAppHelper {
    /**
     * The running application's Context, as the platform's ActivityThread holds it.
     */
    public static Context curApp() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
