/*
 * Returns the app cache directory as a Callable, reading the context stored in AppContextHolder;
 * if none has been set, it throws an uninitialized-property exception instead.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDirProvider implements Callable {

    public static final CacheDirProvider INSTANCE = new CacheDirProvider();

    @Override
    public final Object call() {
        Context context = AppContextHolder.applicationContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        return context.getCacheDir();
    }
}
