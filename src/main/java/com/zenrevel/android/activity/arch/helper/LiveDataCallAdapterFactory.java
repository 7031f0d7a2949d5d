package com.zenrevel.android.activity.arch.helper;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import zi.u_2;

public class LiveDataCallAdapterFactory extends zi.c_2.a_2 {
    @Override
    public zi.c_2<?, ?> get(Type type, Annotation[] annotations, u_2 retrofit) {
        // Only LiveData return types are handled. Every other type gets null.
        if (zi.c_2.a_2.getRawType(type) != LiveData.class) {
            return null;
        }
        // The cast requires LiveData to be declared with a type argument. A raw LiveData type
        // fails here.
        Type parameterUpperBound = zi.c_2.a_2.getParameterUpperBound(0, (ParameterizedType) type);
        if (zi.c_2.a_2.getRawType(parameterUpperBound) == ApiResponse.class) {
            if (parameterUpperBound instanceof ParameterizedType) {
                // For example, LiveData<ApiResponse<User>> yields an adapter for User.
                return new LiveDataCallAdapter(zi.c_2.a_2.getParameterUpperBound(0, (ParameterizedType) parameterUpperBound));
            }
            throw new IllegalArgumentException("resource must be parameterized");
        }
        // LiveData of anything other than ApiResponse is rejected.
        throw new IllegalArgumentException("type must be a resource");
    }
}
