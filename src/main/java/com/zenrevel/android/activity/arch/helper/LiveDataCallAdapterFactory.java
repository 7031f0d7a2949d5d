/*
 * Retrofit call adapter factory for methods returning LiveData. It returns null for any other
 * return type so Retrofit goes on to its other factories, and for LiveData<ApiResponse<X>> it
 * builds a LiveDataCallAdapter for X.
 */
package com.zenrevel.android.activity.arch.helper;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(type) != LiveData.class) {
            return null;
        }
        Type parameterUpperBound = getParameterUpperBound(0, (ParameterizedType) type);
        if (getRawType(parameterUpperBound) == ApiResponse.class) {
            if (parameterUpperBound instanceof ParameterizedType) {
                return new LiveDataCallAdapter(getParameterUpperBound(0, (ParameterizedType) parameterUpperBound));
            }
            // A raw ApiResponse ends here, while a LiveData of any other element type, such as
            // LiveData<String>, gets the error below.
            throw new IllegalArgumentException("resource must be parameterized");
        }
        throw new IllegalArgumentException("type must be a resource");
    }
}
