package com.zenrevel.android.activity.arch.helper;

import android.text.TextUtils;

import ii.r_2;
import ii.z_2;

import java.io.IOException;
import java.nio.charset.Charset;

import ui.h_2;

import zi.s_2;

/**
 * Holds either a body (2xx code) or an error message. A loading placeholder has code 0, and a
 * thrown failure has code 500.
 */
public class ApiResponse<R> {
    private static final String TAG = "ApiResponse";
    public final R body;
    public final int code;
    public final String errorMessage;
    public boolean loading;

    public ApiResponse(s_2<R> response) {
        this.loading = false;
        // The code must be set before isSuccess() is called, because isSuccess() reads it.
        this.code = response.a.e;
        if (isSuccess()) {
            this.body = response.b;
            this.errorMessage = null;
        } else {
            // Read the error body as text; fall back to the status message when it is empty.
            String message;
            try {
                z_2 errorBody = response.c;
                h_2 source = errorBody.f();
                try {
                    r_2 contentType = errorBody.b();
                    Charset charset;
                    // Falls back to bi.a_2.b when there is no content type or it names no charset.
                    if (contentType == null || (charset = contentType.a(bi.a_2.b)) == null) {
                        charset = bi.a_2.b;
                    }
                    message = source.T(ji.c_2.r(source, charset));
                } catch (Throwable t) {
                    // q3.f_2.l receives the source on both paths: with the thrown error here, and
                    // with null after a successful read.
                    q3.f_2.l(source, t);
                    throw t;
                }
                q3.f_2.l(source, null);
            } catch (IOException e) {
                e.printStackTrace();
                message = null;
            }
            this.errorMessage = TextUtils.isEmpty(message) ? response.a.d : message;
            this.body = null;
        }
    }

    public ApiResponse(boolean loading) {
        this.code = 0;
        this.body = null;
        this.loading = loading;
        this.errorMessage = null;
    }

    /**
     * Any throwable maps to 500, so isSuccess() is false. errorMessage is null if the throwable
     * has no message.
     */
    public ApiResponse(Throwable throwable) {
        this.code = 500;
        this.body = null;
        this.loading = false;
        this.errorMessage = throwable.getMessage();
    }

    /**
     * Inclusive 200 to exclusive 300: 204 succeeds, while 0, 199 and 300 do not.
     */
    public boolean isSuccess() {
        int i = this.code;
        return i >= 200 && i < 300;
    }
}
