/*
 * Looks up a standings row's position text, club icon and club name once from the item view, so
 * binding code can set them without repeated searches.
 */
package com.fenlator.JustPlay.features.competition.plugins.customComponents.standings.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlator.SportSocial.R

class StandingsClubViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * This id comes from the SportSocial R class, while the other two come from JustPlay's R.
     */
    val positionText: TextView = view.findViewById(R.id.competition_name)

    val icon: ImageView = view.findViewById(com.fenlator.JustPlay.R.id.club_icon)
    val name: TextView = view.findViewById(com.fenlator.JustPlay.R.id.club_name)
}
