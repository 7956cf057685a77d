/*
 * Shows each UserResponse as a tappable card in a RecyclerView. ListAdapter diffs each submitted
 * list through DiffCallback, onCreateViewHolder inflates one card binding per holder, and bind
 * fills that card and sends taps back through the onCardClicked callback given by the owner.
 */
package com.obnotro.screens.listusers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.obnotro.databinding.ItemUserCardBinding
import com.obnotro.domain.model.UserResponse

class ListUsersAdapter(
    private val onCardClicked: (UserResponse) -> Unit
) : ListAdapter<UserResponse, ListUsersAdapter.ListUsersAdapterViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListUsersAdapterViewHolder {
        val binding = ItemUserCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListUsersAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListUsersAdapterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ListUsersAdapterViewHolder(
        private val binding: ItemUserCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserResponse) {
            with(binding){
                // The avatar value is appended to a fixed base address, so it is used as a path
                // under that base.
                Picasso.get().load("https://media.example"+item.profile.avatar).into(imageUser)
                nameUser.text = item.profile.name
                // This replaces the text set just above, so the card shows the name, an escaped
                // character, a comma and the age.
                nameUser.text = item.profile.name+"\uD83D\uDC95, "+item.profile.age
                // The listener is set again on every bind, so a recycled card reports the item it
                // currently shows.
                binding.userCard.setOnClickListener {
                    onCardClicked.invoke(item)
                }
            }
        }
    }
}
