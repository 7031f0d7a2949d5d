// Replaces MPAndroidChart's ObjectPool (com.github.PhilJay:MPAndroidChart, served by no registry):
// keeps finished objects for reuse; b() hands one out, as the app calls it.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public final class ObjectPool<T> {

    /** Makes a new object when the pool is empty. */
    public interface Factory<T> {
        T make();
    }

    private final ArrayDeque<T> free = new ArrayDeque<>();
    private final Factory<T> factory;
    private final int capacity;

    public ObjectPool(int capacity, Factory<T> factory) {
        this.capacity = capacity;
        this.factory = factory;
    }

    /** Returns a pooled object, or a new one when none is free. */
    public synchronized T b() {
        T object = free.poll();
        return object != null ? object : factory.make();
    }

    /** Gives an object back once it is no longer used. */
    public synchronized void recycle(T object) {
        if (free.size() < capacity && !free.contains(object)) {
            free.push(object);
        }
    }
}
