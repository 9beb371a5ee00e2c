/*
 * Keeps the chosen image URIs in selectImages and rebuilds the adapter's list, cells, from it on
 * every change, appending the add cell while fewer than MAX_COUNT are chosen. Tapping the add cell
 * opens the picker through an activity result launcher that is registered on first use. The picked
 * URIs come back in its callback, which appends them and calls refresh. refresh is the single
 * place that syncs cells, redraws the grid and notifies the listener.
 */
package com.soltefen.qwcy.ui.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltefen.qwcy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the chosen images and an add cell. Add opens the system image picker (up to MAX_COUNT
 * images in all); tapping a chosen image removes it. OnSelectEvent fires after every change.
 */
public class PublicImagePicker extends FrameLayout {
    private static final int MAX_COUNT = 9;
    /**
     * Marks the add cell in cells; convert and the click handler both compare items against it.
     */
    private static final String ADD = "";

    private final List<String> selectImages = new ArrayList<>();
    /**
     * Mirrors selectImages plus at most one trailing add cell, so a position below
     * selectImages.size() is the same index in both lists.
     */
    private final List<String> cells = new ArrayList<>();
    private final BaseQuickAdapter<String, BaseViewHolder> adapter;
    private ActivityResultLauncher<String> launcher;
    private OnSelectEvent onSelectEvent;

    public PublicImagePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.public_image_picker, this, true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.public_item_imagepicker, cells) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                ImageView image = holder.getView(R.id.piv_image);
                holder.setGone(R.id.tv_add, !ADD.equals(item));
                if (ADD.equals(item)) {
                    image.setImageResource(R.drawable.iv_add_item);
                } else {
                    Glide.with(image).load(item).into(image);
                }
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            if (ADD.equals(cells.get(position))) {
                pick();
            } else {
                // Valid because cells lists the images first and in the same order: tapping the
                // third cell removes selectImages index 2.
                selectImages.remove(position);
                refresh();
            }
        });
        recyclerView.setAdapter(adapter);
        refresh();
    }

    private void pick() {
        if (launcher == null) {
            // The key includes the view id, so pickers with different ids register separately;
            // reusing the launcher keeps repeated taps from registering again.
            launcher = activity(getContext()).getActivityResultRegistry().register("PublicImagePicker" + getId(),
                    new ActivityResultContracts.GetMultipleContents(), uris -> {
                        for (Uri uri : uris) {
                            // URIs past the cap are dropped: with 7 images chosen and 4 picked,
                            // only the first 2 are added.
                            if (selectImages.size() < MAX_COUNT) selectImages.add(uri.toString());
                        }
                        refresh();
                    });
        }
        launcher.launch("image/*");
    }

    private static ComponentActivity activity(Context context) {
        // Unwraps ContextWrapper layers until it reaches the activity that owns the result
        // registry.
        while (!(context instanceof ComponentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ComponentActivity) context;
    }

    private void refresh() {
        cells.clear();
        cells.addAll(selectImages);
        // At 9 images the add cell disappears, so the grid shows only images.
        if (selectImages.size() < MAX_COUNT) cells.add(ADD);
        adapter.notifyDataSetChanged();
        if (onSelectEvent != null) onSelectEvent.onSelect();
    }

    public List<String> getSelectImages() {
        return selectImages;
    }

    public void setOnSelectEvent(OnSelectEvent onSelectEvent) {
        this.onSelectEvent = onSelectEvent;
    }

    public interface OnSelectEvent {
        void onSelect();
    }
}
