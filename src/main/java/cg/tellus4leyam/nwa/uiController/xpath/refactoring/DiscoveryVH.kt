/*
 * Wraps an inflated discovery user card binding as a RecyclerView view holder so binders can reach
 * its views.
 */
package cg.tellus4leyam.nwa.uiController.xpath.refactoring

import androidx.recyclerview.widget.RecyclerView

import cg.tellus4leyam.nwa.databinding.DiscoveryUserSingleCardBinding

class DiscoveryVH(val discoveryCard: DiscoveryUserSingleCardBinding) :
    RecyclerView.ViewHolder(discoveryCard.root)
