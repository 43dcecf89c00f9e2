/*
 * Binds pages of unreplied chats to rows and reports the delete and reply buttons to an optional
 * listener. setLoadType either replaces the rows or appends a page. removeItem drops one row with
 * an animation. getDatas exposes the live list, so any change a caller makes to it shows after the
 * next notify.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.message.MsgNoResponseBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the unreplied chats: avatar, name and message, with delete and reply buttons.
 */
public class MsgNoResponseAdapter extends RecyclerView.Adapter<MsgNoResponseAdapter.Holder> {
    private final Context context;
    /**
     * getDatas returns this list as it is, so callers edit the same list the rows read from.
     */
    private final List<MsgNoResponseBean.ListDTO> datas = new ArrayList<>();
    private OnItemClickListener listener;

    public MsgNoResponseAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemDeleteClick(int user_id, int position);

        void onItemGoReplyClick(String imAccount);
    }

    public void setOnItemClickLister(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Load more (type 2) appends the page; any other type replaces the rows with it.
     */
    public void setLoadType(List<MsgNoResponseBean.ListDTO> list, int type) {
        // For example, type 1 with a page of 10 leaves 10 rows, and a following type 2 with 10
        // more makes 20.
        if (type != 2) datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // The position must be in range, or remove throws. notifyItemRemoved animates just that
        // row instead of redrawing every row.
        datas.remove(position);
        notifyItemRemoved(position);
    }

    public void removeAllItems() {
        datas.clear();
        notifyDataSetChanged();
    }

    public List<MsgNoResponseBean.ListDTO> getDatas() {
        return datas;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_msg_no_response, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MsgNoResponseBean.ListDTO item = datas.get(position);
        ImageLoadeUtils.loadImage(item.getAvatar(), holder.head);
        holder.name.setText(item.getNick_name());
        holder.msg.setText(item.getMsg());
        holder.delete.setOnClickListener(v -> {
            // The position is read at click time, not at bind time, so it stays correct after
            // earlier rows are removed. It can be NO_POSITION (-1) during a layout change.
            if (listener != null) listener.onItemDeleteClick(item.getUser_id(), holder.getAdapterPosition());
        });
        holder.reply.setOnClickListener(v -> {
            // Passes only the row's IM account to the listener.
            if (listener != null) listener.onItemGoReplyClick(item.getIm_account());
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;
        final TextView msg;
        final View delete;
        final View reply;

        Holder(View view) {
            super(view);
            head = view.findViewById(R.id.iv_head);
            name = view.findViewById(R.id.tv_name);
            msg = view.findViewById(R.id.tv_msg);
            delete = view.findViewById(R.id.tv_delete);
            reply = view.findViewById(R.id.tv_reply);
        }
    }
}
