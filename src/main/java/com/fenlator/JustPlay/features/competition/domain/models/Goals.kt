/*
 * Carries one goal through a Parcel so it can travel in Intents or saved state; writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.fenlator.JustPlay.features.competition.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One goal: the game it was scored in and its minute.
 */
data class Goals(
    val gameID: String,
    val minute: Int
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes gameID then minute; createFromParcel reads them in this order, so adding a field
     * means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameID)
        parcel.writeInt(minute)
    }

    companion object CREATOR : Parcelable.Creator<Goals> {
        override fun createFromParcel(parcel: Parcel): Goals {
            // The !! throws if the string read is null; a Goals written by writeToParcel always
            // has a non-null gameID.
            val gameID = parcel.readString()!!
            val minute = parcel.readInt()
            return Goals(gameID, minute)
        }

        override fun newArray(size: Int): Array<Goals?> {
            return arrayOfNulls(size)
        }
    }
}
