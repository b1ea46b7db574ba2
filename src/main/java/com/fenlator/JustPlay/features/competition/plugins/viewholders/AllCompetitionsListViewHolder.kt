/*
 * Looks up a nested RecyclerView and a title TextView once from the item view, so an adapter can
 * fill them when it binds the item.
 */
package com.fenlator.JustPlay.features.competition.plugins.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlator.SportSocial.R

class AllCompetitionsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val recyclerView: RecyclerView = itemView.findViewById(R.id.all_competitions_recycle_view)
    val title: TextView = itemView.findViewById(com.facebook.R.id.title)
}
