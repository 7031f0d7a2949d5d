/*
 * Declares no fields or methods; it only implements Serializable.
 */
package com.zenrevel.android.activity.models;

import java.io.Serializable;

public class NotificationHindiMsg implements Serializable {

}
