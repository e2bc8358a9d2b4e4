/*
 * Shows the photos picked for a new post, plus an "add" cell that opens picking. With pickMode 1
 * the cells are square pictures, and the add cell stays while fewer than three are picked. In any
 * other mode the cells have a portrait book shape, and the add cell appears only while the list is
 * empty. getItemCount and bindData share one rule: the cell at index photos.size(), or the single
 * cell of an empty list, is the add cell. context, photos, pickMode, loadFromFile and
 * itemClickListener are public fields that the caller assigns; context is used from the first
 * onCreateViewHolder. Taps pass the list and position to the listener, and deletes change photos
 * in place before reporting back.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.FileUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.view.RadiusImageView;
import com.cynonor.meganovel.view.photopicker.models.album.entity.Photo;
import com.cynonor.meganovel.view.photopicker.utils.bitmap.BitmapUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CreatePostAdapter extends RecyclerView.Adapter<CreatePostAdapter.CreatePostViewHolder> {
    public Context context;
    public List<Photo> photos;
    public int pickMode;
    public boolean loadFromFile;


    @NonNull
    @Override
    public CreatePostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_post, null);
        return new CreatePostViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull CreatePostViewHolder holder, int position) {
        holder.bindData(position);
    }



    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, the add cell.
        if (ListUtils.isEmpty(photos)) {

            return 1;
        } else {
            // picture mode shows an extra "add" cell while fewer than 3 pictures are picked
            if (pickMode == 1 && photos.size() < 3) {
                return photos.size() + 1;
            }
            // Examples: pickMode 1 with 2 photos gives 3 rows (2 photos + add), with 3 photos
            // gives 3 rows and no add cell; another mode with 1 photo gives 1 row and no add cell.
            return photos.size();
        }

    }

    public class CreatePostViewHolder extends RecyclerView.ViewHolder {
        public RadiusImageView pictureView;
        public ImageView pictureTipIcon;
        public TextView pictureTipText;
        public ImageView deleteButton;
        public ConstraintLayout container;

        public CreatePostViewHolder(View view) {
            super(view);
            pictureView = view.findViewById(R.id.picture);
            pictureTipIcon = view.findViewById(R.id.picture_tip_iv);
            pictureTipText = view.findViewById(R.id.picture_tip_tv);
            deleteButton = view.findViewById(R.id.picture_delete);
            container = view.findViewById(R.id.consLayout);
        }


        public void bindData(int position) {
            // Corner radii are reset on every bind because holders are recycled between add cells
            // and photo cells.
            pictureView.setLeftTopRadius(DimensionPixelUtil.dip2px(context, 4));
            pictureView.setLeftBottomRadius(DimensionPixelUtil.dip2px(context, 4));
            pictureView.setRightTopRadius(DimensionPixelUtil.dip2px(context, 4));
            pictureView.setRightBottomRadius(DimensionPixelUtil.dip2px(context, 4));
            // In non-picture mode, position never equals photos.size() for a non-empty list, so
            // only the empty case reaches this branch.
            if (ListUtils.isEmpty(photos) || position == photos.size()) {
                pictureTipIcon.setVisibility(View.VISIBLE);
                pictureTipText.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                if (pickMode == 1) {
                    // The ratio is re-applied through a ConstraintSet on each bind since a
                    // recycled cell may have held the other mode's shape.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(container);
                    set.setDimensionRatio(pictureView.getId(), "1:1");
                    set.applyTo(container);
                    pictureTipText.setText(context.getString(R.string.str_add_picture));
                    pictureView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_picture01));
                    ((ConstraintLayout.LayoutParams) pictureTipIcon.getLayoutParams()).topMargin = DimensionPixelUtil.dip2px(context, 35);
                } else {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(container);
                    // 0.306:0.41 gives a width about 0.75 of the height, so book cells are taller
                    // than wide.
                    set.setDimensionRatio(pictureView.getId(), "0.306:0.41");
                    set.applyTo(container);
                    pictureTipText.setText(context.getString(R.string.add_books));
                    pictureView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_books));
                    ((ConstraintLayout.LayoutParams) pictureTipIcon.getLayoutParams()).topMargin = DimensionPixelUtil.dip2px(context, 54);
                }
            } else {
                pictureTipIcon.setVisibility(View.GONE);
                pictureTipText.setVisibility(View.GONE);
                // Binding a photo cell marks that Photo as selected; the delete handler clears the
                // flag again before removal.
                photos.get(position).selected = true;
                deleteButton.setVisibility(View.VISIBLE);
                if (loadFromFile){
                    // The full bitmap is decoded only to record the photo's real height and width
                    // on the Photo, then recycled right away.
                    Bitmap bitmap=FileUtils.getBitmapFromUri(context,                      FileUtils.getBitmapUriFormPath(context,photos.get(position).path));
                    if (bitmap!=null){
                        photos.get(position).height=bitmap.getHeight();
                        photos.get(position).width=bitmap.getWidth();
                        BitmapUtils.recycle(bitmap);
                    }
                    // The displayed image is a separate Glide load, downsized to 150 px and
                    // center-cropped, with the community default shown while loading or on error.
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.default_community)
                            .error(R.drawable.default_community)
                            .override(150)
                            .centerCrop();
                    // A CustomTarget sets the bitmap on pictureView itself, and its onLoadCleared
                    // does nothing, so a cleared load leaves the last bitmap in place.
                    ImageLoaderUtils.with(context).load(FileUtils.getBitmapUriFormPath(context,photos.get(position).path).toString(),new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            pictureView.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    },requestOptions);

                }else {
                    ImageLoaderUtils.with(context).loadImage(photos.get(position).path, pictureView);
                }

            }
            // Listeners are replaced on every bind so the captured position matches the row; for
            // the add cell that position equals photos.size().
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {

                    itemClickListener.onItemClick(photos, position);
                }

                // Each tap is also reported to the analytics SDK's click tracker.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The delete button is visible only on photo cells, so position here indexes an
            // existing Photo at bind time.
            deleteButton.setOnClickListener(v -> {
                photos.get(position).selected = false;
                // Removal is by object, taking out the first equal element, and then every row
                // rebinds so the add cell can reappear.
                photos.remove(photos.get(position));
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemDeleted();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


        }


    }


    public OnItemClickListener itemClickListener;

    /**
     * onItemClick gets the whole live list with the tapped index; onItemDeleted fires after the
     * list has already shrunk.
     */
    public interface OnItemClickListener {
        void onItemClick(List<Photo> photos, int position);

        void onItemDeleted();
    }


}
