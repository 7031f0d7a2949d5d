/*
 * Reacts to app settings at startup: null settings only log a warning, otherwise three calls run
 * on the object reached through c.c.this$0, the stored executor going to the second, and both
 * paths return j_2.e(null).
 */
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import ba.f_2;
import ba.g_2;
import ba.j_2;

import java.util.concurrent.Executor;

public final class b_2 implements f_2 {
    public final c_2 c;
    public final Executor a;

    public b_2(c_2 owner, Executor executor) {
        this.c = owner;
        this.a = executor;
    }

    @Override
    public final g_2 a(Object obj) {
        ic.a_2 settings = (ic.a_2) obj;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return j_2.e(null);
        }
        d_2.b(this.c.c.this$0);
        this.c.c.this$0.l.e(this.a);
        this.c.c.this$0.p.d(null);
        return j_2.e(null);
    }
}
