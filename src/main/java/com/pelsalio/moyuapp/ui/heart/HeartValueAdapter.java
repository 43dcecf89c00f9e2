/*
 * Binds a list of detail entries to rows of two text fields, title and value. updateItems replaces
 * the whole list and redraws every row. The adapter keeps its own copy of the list, so later
 * changes to the caller's list have no effect.
 */
package com.pelsalio.moyuapp.ui.heart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.HeartDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the intimacy detail: what earned intimacy and how much.
 */
public class HeartValueAdapter extends RecyclerView.Adapter<HeartValueAdapter.Holder> {
    private final Context context;
    private final List<HeartDetailBean.DetailDTO> items = new ArrayList<>();

    public HeartValueAdapter(Context context) {
        this.context = context;
    }

    public void updateItems(List<HeartDetailBean.DetailDTO> list) {
        // Clearing before adding makes this a replacement. An empty list leaves no rows.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_heart_value, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The title and the value are both read from the same entry at this position.
        holder.title.setText(items.get(position).getTitle());
        holder.value.setText(items.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            value = view.findViewById(R.id.tv_value);
        }
    }
}
