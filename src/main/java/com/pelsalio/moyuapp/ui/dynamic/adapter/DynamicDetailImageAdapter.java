/*
 * Shows image addresses as fixed-height, center-cropped thumbnails. Each cell is a bare ImageView
 * built in code, with no layout file. addItems only appends, so passing the same list twice shows
 * each image twice.
 */
package com.pelsalio.moyuapp.ui.dynamic.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A moment's thumbnails.
 */
public class DynamicDetailImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> images = new ArrayList<>();

    public DynamicDetailImageAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<String> list) {
        images.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each cell is full width and 110 dp tall, converted to pixels for the screen density.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 110)));
        // This is an empty anonymous subclass, because RecyclerView.ViewHolder is abstract and
        // this holder needs no extra fields.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder's itemView is the ImageView created in
        // onCreateViewHolder.
        ImageLoadeUtils.loadImage(images.get(position), (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
