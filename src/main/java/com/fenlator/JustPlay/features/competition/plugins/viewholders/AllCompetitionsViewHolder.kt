/*
 * Holds two parallel sets of views from one item layout, a horizontal card and a vertical card.
 * Each set has a title, a description and an image, so binding code can fill whichever form it
 * needs.
 */
package com.fenlator.JustPlay.features.competition.plugins.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.fenlator.JustPlay.R

/**
 * Every lookup runs at construction into a non-null property, so any id missing from the inflated
 * layout throws there.
 */
class AllCompetitionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val horizontalContainer: CardView = itemView.findViewById(R.id.horizontal_container)
    val title: TextView = itemView.findViewById(com.fenlator.SportSocial.R.id.competition_name)
    val description: TextView = itemView.findViewById(com.fenlator.SportSocial.R.id.competition_description)
    val image: ImageView = itemView.findViewById(com.fenlator.SportSocial.R.id.competition_image)
    val cv: CardView = itemView.findViewById(R.id.cv)

    /**
     * The vertical set mirrors the horizontal one under a ver prefix, with cv1 matching cv.
     */
    val verticalContainer: CardView = itemView.findViewById(R.id.vertical_container)
    val verTitle: TextView = itemView.findViewById(R.id.ver_competition_name)
    val verDescription: TextView = itemView.findViewById(R.id.ver_competition_description)
    val verImage: ImageView = itemView.findViewById(R.id.ver_competition_image)
    val cv1: CardView = itemView.findViewById(R.id.cv1)
}
