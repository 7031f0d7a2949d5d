/*
 * Three states: finished successfully, failed, or still loading.
 */
package com.zenrevel.android.activity.arch.helper;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
