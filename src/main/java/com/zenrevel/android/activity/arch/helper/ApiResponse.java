package com.zenrevel.android.activity.arch.helper;

import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

import retrofit2.Response;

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

    public ApiResponse(Response<R> response) {
        this.loading = false;
        // The code must be set before isSuccess() is called, because isSuccess() reads it.
        this.code = response.code();
        if (isSuccess()) {
            this.body = response.body();
            this.errorMessage = null;
        } else {
            // Read the error body as text; fall back to the status message when it is empty.
            String message;
            try {
                ResponseBody errorBody = response.errorBody();
                BufferedSource source = errorBody.source();
                try {
                    MediaType contentType = errorBody.contentType();
                    Charset charset;
                    // Falls back to UTF-8 when there is no content type or it names no charset.
                    if (contentType == null || (charset = contentType.charset(kotlin.text.Charsets.UTF_8)) == null) {
                        charset = kotlin.text.Charsets.UTF_8;
                    }
                    message = source.readString(okhttp3.internal.Util.readBomAsCharset(source, charset));
                } catch (Throwable t) {
                    // closeFinally receives the source on both paths: with the thrown error here, and
                    // with null after a successful read.
                    kotlin.io.CloseableKt.closeFinally(source, t);
                    throw t;
                }
                kotlin.io.CloseableKt.closeFinally(source, null);
            } catch (IOException e) {
                e.printStackTrace();
                message = null;
            }
            this.errorMessage = TextUtils.isEmpty(message) ? response.message() : message;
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
