/*
 * Treats two cards as the same item by id alone and compares contents with data-class equality,
 * which also compares the nested profile, so a changed name redraws an existing card.
 */
package com.obnotro.screens.listusers

import androidx.recyclerview.widget.DiffUtil
import com.obnotro.domain.model.UserResponse

/**
 * Cards are the same match when their ids agree; a changed profile redraws the card.
 */
class DiffCallback : DiffUtil.ItemCallback<UserResponse>() {
    override fun areItemsTheSame(oldItem: UserResponse, newItem: UserResponse): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserResponse, newItem: UserResponse): Boolean =
        oldItem == newItem
}
