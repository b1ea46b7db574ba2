/*
 * Holds one scorer's id, name, optional image URL, goal count and optional goal list, and converts
 * it two ways: to a string-keyed map and through an Android Parcel. The parcel methods depend on
 * order: createFromParcel must read fields in exactly the sequence writeToParcel writes them.
 */
package com.fenlator.JustPlay.features.competition.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.database.Exclude

data class TeamScorer(
    val id: String,
    val name: String,
    val imageUrl : String? = null,
    var numberOfGoals: Int = 0,
    var goals: List<Goals>? = null
): Parcelable {

    @Exclude
    fun toMap(): Map<String, Any?> {
        // The map leaves out goals, so goal entries never appear in it.
        return mapOf(
            "id" to id,
            "name" to name,
            "imageUrl" to imageUrl,
            "numberOfGoals" to numberOfGoals
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeInt(numberOfGoals)
        // Null goals are written as a single 0 flag. A list is written as 1, then its size, then
        // each Goals in turn, so two goals give 1, 2, goal, goal.
        if (goals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goals!!.size)
            for (goal in goals!!) {
                goal.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TeamScorer> {
        override fun createFromParcel(parcel: Parcel): TeamScorer {
            // A null id or name read here makes the !! throw.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val imageUrl = parcel.readString()
            val numberOfGoals = parcel.readInt()
            val hasGoals = parcel.readInt()
            // Flag 0 restores null rather than an empty list. An empty list was written as 1, 0,
            // so it comes back as an empty list.
            val goals = if (hasGoals == 0) {
                null
            } else {
                val goalSize = parcel.readInt()
                val goalList = mutableListOf<Goals>()
                for (i in 0 until goalSize) {
                    goalList.add(Goals.createFromParcel(parcel))
                }
                goalList
            }
            return TeamScorer(id, name, imageUrl, numberOfGoals, goals)
        }

        override fun newArray(size: Int): Array<TeamScorer?> {
            return arrayOfNulls(size)
        }
    }
}
