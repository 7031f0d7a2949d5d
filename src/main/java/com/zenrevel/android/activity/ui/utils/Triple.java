package com.zenrevel.android.activity.ui.utils;

/**
 * Three values passed together, mostly from a list row to its screen: the item, an action code
 * and the tapped view's tag, or an id, a count and a second id.
 */
public class Triple<A, B, C> {

    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
