/*
 * Parcelable bottom-sheet action that pairs a label, a colour resource id and an ActionType with a
 * generic payload. The label, colour and type are written to and read from a Parcel in that fixed
 * order, so both sides must change together.
 */
package com.zenrevel.android.activity.ui.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

public class Action<T> implements Parcelable {
    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };
    public final String label;
    public final int colorRes;
    public final ActionType actionType;
    public T payload;

    public Action(String label, int colorRes, ActionType actionType, T payload) {
        this.label = label;
        this.colorRes = colorRes;
        this.actionType = actionType;
        this.payload = payload;
    }

    /*
     * Writes the label, colour and action type to the parcel; the payload is not parcelled.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(colorRes);
        // A null type is written as -1 and any other type as its ordinal, so reordering the
        // ActionType constants changes how parcelled actions decode.
        dest.writeInt(actionType == null ? -1 : actionType.ordinal());
    }

    /** Constructs this object from a parcel: Parcelling Constructor */
    public Action(Parcel in){
        label = in.readString();
        colorRes = in.readInt();
        int tmpActionType = in.readInt();
        // Reads in the same order as writeToParcel and maps -1 back to null; payload is never
        // assigned here, so an unparcelled action carries a null payload.
        actionType = tmpActionType == -1 ? null : ActionType.values()[tmpActionType];
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
