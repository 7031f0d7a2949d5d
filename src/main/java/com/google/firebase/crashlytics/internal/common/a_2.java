/*
 * Handles an uncaught exception for the wrapped controller: under the controller's lock it logs
 * the exception and thread name, stamps the current time, hands a k_2 job built from these values
 * to controller.e.c, and passes the returned task to k0_2.a, logging any exception rather than
 * rethrowing it.
 */
package com.google.firebase.crashlytics.internal.common;

import ac.k0_2;
import ac.k_2;

import android.util.Log;

import ba.g_2;

public final class a_2 implements e_2.a_2 {
    public final d_2 a;

    public a_2(d_2 controller) {
        this.a = controller;
    }

    @Override
    public final void a(hc.c_2 settings, Thread thread, Throwable throwable) {
        d_2 controller = this.a;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            g_2 task = controller.e.c(new k_2(controller, currentTimeMillis, throwable, thread, settings));
            try {
                k0_2.a(task);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }
}
