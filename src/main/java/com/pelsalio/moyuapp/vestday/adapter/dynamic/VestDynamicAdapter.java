/*
 * Adapter for a list of moments. setItems either replaces or extends the backing list and then
 * redraws everything. Each bind fills one row from a ListBean: avatar, name, a label line, time,
 * text, the image layout, the voice row and the like and comment counts. Tapping a row opens
 * DynamicDetailNewActivity for that moment. Every visibility is set on each bind, because recycled
 * rows still carry the previous item's state.
 */
package com.pelsalio.moyuapp.vestday.adapter.dynamic;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.databinding.VestItemDynamicBinding;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicDetailNewActivity;
import com.pelsalio.moyuapp.utils.AppUtil;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Moment rows of the plaza; a tap opens the moment with its comments.
 */
public class VestDynamicAdapter extends RecyclerView.Adapter<VestDynamicAdapter.Holder> {
    private final List<DynamicListBean.ListBean> items = new ArrayList<>();

    /** Load more (type 2) appends; any other type replaces the rows. */
    public void setItems(List<DynamicListBean.ListBean> list, int type) {
        // Type 0 or 1 clears the list first; type 2 adds to the end.
        if (type != 2) items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(VestItemDynamicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DynamicListBean.ListBean bean = items.get(position);
        VestItemDynamicBinding b = holder.binding;
        ImageLoadeUtils.loadImage(bean.getAvatar(), b.ivHead);
        b.tvName.setText(bean.getNick_name());
        // The label starts with the age, then adds any tags; age 22 with tags [A, B] gives ["22岁",
        // "A", "B"], joined with "·".
        List<String> label = new ArrayList<>();
        label.add(bean.getAge() + "岁");
        if (bean.getTags() != null) label.addAll(bean.getTags());
        b.tvLabel.setText(AppUtil.join(label, "·"));
        b.tvTime.setText(bean.getPub_time());
        b.tvContent.setContent(bean.getWords());
        // A null image list is treated as empty, so only the layout branches below need to handle
        // it.
        List<String> images = bean.getThumb_images() == null ? new ArrayList<>() : bean.getThumb_images();
        // Exactly one image uses the single large view; the grid stays hidden in that case.
        b.adapterImageOne.setVisibility(images.size() == 1 ? View.VISIBLE : View.GONE);
        if (images.size() == 1) ImageLoadeUtils.loadImage(images.get(0), b.adapterImageOne);
        ImageView[] grid = {b.ivOne, b.ivTwo, b.ivThree, b.ivFour, b.ivFive, b.ivSix};
        for (int i = 0; i < grid.length; i++) {
            // Grid cells are used only for two or more images. Cells past the last image become
            // INVISIBLE, not GONE, so the row keeps its shape. Images after the sixth are not
            // shown.
            boolean shown = images.size() > 1 && i < images.size();
            grid[i].setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            if (shown) ImageLoadeUtils.loadImage(images.get(i), grid[i]);
        }
        b.llImageOne.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        // The second grid row appears only from four images up; for example, 3 images fill one
        // row, and 5 fill one row plus two cells of the next.
        b.llImageTwo.setVisibility(images.size() > 3 ? View.VISIBLE : View.GONE);
        b.llvoicerview.setVisibility(bean.getVoice() == null ? View.GONE : View.VISIBLE);
        // The duration is shown with an "s" suffix, for example 12 becomes "12s".
        if (bean.getVoice() != null) b.tvVoiceTime.setText(bean.getVoice().getDuration() + "s");
        b.tvZan.setText(String.valueOf(bean.getLike_num()));
        b.tvPinglun.setText(String.valueOf(bean.getComment_num()));
        // show_comment is set to 1 and moment_id identifies the moment.
        b.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), DynamicDetailNewActivity.class)
                .putExtra("moment_id", bean.getMoment_id()).putExtra("show_comment", 1)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final VestItemDynamicBinding binding;

        Holder(VestItemDynamicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
