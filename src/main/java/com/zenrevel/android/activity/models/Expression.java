package com.zenrevel.android.activity.models;


/**
 * A section of CommonDataMap (the app texts sent with getExpressionAndAppData).
 */
public class Expression {
}
