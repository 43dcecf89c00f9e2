/*
 * Adapter that lists recommended users. setItems always replaces the whole list. Each bind fills
 * avatar, name, signature, tags and the online marker, then wires two clicks. The row opens the
 * user's profile by user id, and the message button opens ChatActivity with the user's IM account.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.bean.home.HomeUserBean;
import com.pelsalio.moyuapp.databinding.VestItemHomeShowListViewBinding;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.AppUtil;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Users on the Home tab; a row opens the profile, its message button the chat.
 */
public class VestHomeUserAdapter extends RecyclerView.Adapter<VestHomeUserAdapter.Holder> {
    private final List<HomeUserBean> items = new ArrayList<>();

    /**
     * There is no append mode; each call shows exactly the given list.
     */
    public void setItems(List<HomeUserBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(VestItemHomeShowListViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HomeUserBean user = items.get(position);
        VestItemHomeShowListViewBinding b = holder.binding;
        ImageLoadeUtils.loadImage(user.getAvatar(), b.ivHead);
        b.tvName.setText(user.getNick_name());
        b.tvSign.setText(user.getSign());
        // Null tags show an empty line; otherwise the tags are joined with " · ".
        b.tvTags.setText(user.getTags() == null ? "" : AppUtil.join(user.getTags(), " · "));
        // Only an online value of 1 shows the marker; any other value hides it.
        b.itemOnLine.setVisibility(user.getOnline() == 1 ? View.VISIBLE : View.GONE);
        // Listeners are set again on each bind so a recycled row acts for its current user.
        b.getRoot().setOnClickListener(v -> UserDetailNewActivity.toActivity(v.getContext(), user.getUser_id()));
        b.tvChatMsg.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), ChatActivity.class).putExtra("im_account", user.getIm_account())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final VestItemHomeShowListViewBinding binding;

        Holder(VestItemHomeShowListViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
