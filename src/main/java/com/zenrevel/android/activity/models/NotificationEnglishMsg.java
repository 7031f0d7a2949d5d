/*
 * Empty serializable class with no fields or methods of its own.
 */
package com.zenrevel.android.activity.models;

import java.io.Serializable;

public class NotificationEnglishMsg implements Serializable {

}
