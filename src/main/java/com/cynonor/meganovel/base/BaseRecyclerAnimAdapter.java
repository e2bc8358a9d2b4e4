/*
 * Fades items in as they first appear while scrolling forward. onViewAttachedToWindow animates an
 * item only if its adapter position is past lastAnimatedPosition. onViewDetachedFromWindow clears
 * any animation so a recycled view can animate again.
 */
package com.cynonor.meganovel.base;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;

public abstract class BaseRecyclerAnimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int lastAnimatedPosition = 0;
    
    public final void startItemAnimation(View view, int position){
        // Strictly greater, so position 0 never animates from the initial value. With positions 1
        // to 5 shown while scrolling down, scrolling back to 3 plays nothing.
        if (position > lastAnimatedPosition){
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_in_alpha);
            if (view.getAnimation() == null) {
                view.startAnimation(animation);
                // Advanced only when an animation actually starts, so skipped views do not move
                // the mark.
                lastAnimatedPosition = position;
            }
        }
    }
    
    public void resetAnimation(){
        // After a reset, every position above 0 can fade in again.
        lastAnimatedPosition = 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView.getAnimation() == null) {
            // A holder without an adapter position reports -1, which fails the position check and
            // is not animated.
            startItemAnimation(holder.itemView, holder.getAdapterPosition());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.itemView.getAnimation() != null) {
            holder.itemView.clearAnimation();
            holder.itemView.setAnimation(null);
        }
    }
}
