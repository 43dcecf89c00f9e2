/*
 * Binds a list of comment beans to rows that show the avatar, the nickname and the text. setItems
 * replaces the whole list. The author id decides which names get the (作者) suffix, and changing
 * either the list or the author id redraws every row. A row tap passes that row's bean to an
 * optional listener, which callers use to pick a reply target.
 */
package com.pelsalio.moyuapp.ui.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.dynamic.CommentBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a moment's comments, or of the users who liked it: avatar, name and what they wrote.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {
    private final Context context;
    /**
     * setItems copies the entries into this list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private final List<CommentBean> items = new ArrayList<>();
    /**
     * This is 0 until it is set. A row whose user id equals it gets the author mark.
     */
    private int authorId;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(CommentBean bean);
    }

    public CommentAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<CommentBean> list) {
        // Clearing first makes this a replacement, not an append. An empty list leaves no rows.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** The moment's author, whose name is marked. */
    public void setAuthorId(int authorId) {
        this.authorId = authorId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CommentBean bean = items.get(position);
        ImageLoadeUtils.loadImage(bean.getAvatar(), holder.head);
        // For example, with authorId 7, a comment by user 7 named Ann shows as Ann(作者).
        holder.name.setText(bean.getUser_id() == authorId ? bean.getNickname() + "(作者)" : bean.getNickname());
        // Empty or null content hides the text line entirely.
        holder.content.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);
        // A reply gets a prefix. For example, reply_nickname Bo with content hi shows as 回复@Bo:
        // hi.
        holder.content.setText(TextUtils.isEmpty(bean.getReply_nickname()) ? bean.getContent()
                : "回复@" + bean.getReply_nickname() + ": " + bean.getContent());
        // The listener is read at click time, so a listener set after binding still receives the
        // tap.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;
        final TextView content;

        Holder(View view) {
            super(view);
            head = view.findViewById(R.id.iv_head);
            name = view.findViewById(R.id.tv_name);
            content = view.findViewById(R.id.tv_content);
        }
    }
}
