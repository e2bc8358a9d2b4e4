/*
 * Lists subscription payment options, each drawn by a SubscViewItemStyle. Every row shares one
 * view type, read from the viewType field, but onCreateViewHolder ignores it and always builds the
 * same view. Each bind passes the row its item, its index and the total count. It also passes an
 * ItemClick that forwards primary and secondary clicks to the SubscriptionClick given at
 * construction.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.SubPaymentListModel;
import com.cynonor.meganovel.view.recharge.SubscViewItemStyle;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public Context context;
   public float scale = 0.000f;
   public List<SubPaymentListModel> subscriptions;
   public SubscriptionClick clickListener;
   public int viewType = 0; // 视图类别

   public SubscriptionAdapter(Context context, SubscriptionClick clickListener) {
      this.context = context;
      this.clickListener = clickListener;
      this.subscriptions = new ArrayList<>();
   }

   /**
    * refresh true replaces the list and false appends to it; either way the whole list is redrawn.
    * data must be non-null.
    */
   public void setData(List<SubPaymentListModel> data, boolean refresh) {
      if (refresh) {
         subscriptions.clear();
      }
      this.subscriptions.addAll(data);
      notifyDataSetChanged();
   }

   /**
    * Does not notify, so it only affects view types reported after the next change notification.
    */
   public void setViewType(int viewType) {
      this.viewType = viewType;
   }

   @Override
   public int getItemCount() {
      return subscriptions.size();
   }

   /**
    * Returns the same value for every position and ignores the index.
    */
   @Override
   public int getItemViewType(int positon) {
      return viewType;
   }


   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // Rows that are not SubscViewHolder are skipped.
      if (holder instanceof SubscViewHolder) {
         SubscViewHolder viewHolder = (SubscViewHolder) holder;
         viewHolder.bind(subscriptions, position, clickListener);
      }

   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Uses the adapter's stored context rather than the parent's.
      SubscViewItemStyle itemStyle = new SubscViewItemStyle(context);
      return new SubscViewHolder(itemStyle);
   }

   /**
    * Declared static so it holds no adapter reference; the list and listener arrive through bind
    * instead.
    */
   static public class SubscViewHolder extends RecyclerView.ViewHolder {

      public SubscViewItemStyle itemStyle;

      public SubscViewHolder(View view) {
         super(view);
         itemStyle = (SubscViewItemStyle) view;
      }

      public void bind(List<SubPaymentListModel> subscriptions, int position, SubscriptionClick clickListener) {
         // The row receives its index and the list size, e.g. 2 and 3 for the last of three plans.
         itemStyle.bindData(subscriptions.get(position), position, subscriptions.size(), new ItemClick() {
            @Override
            public void onPrimaryClick(int position) {
               // The null check runs on each click, so with no listener the click is dropped.
               if (clickListener != null) {
                  clickListener.onPrimaryClick(position);
               }
            }

            @Override
            public void onSecondaryClick(int position) {
               if (clickListener != null) {
                  clickListener.onSecondaryClick(position);
               }
            }
         });

      }
   }

   public interface SubscriptionClick {

      void onPrimaryClick(int position);

      void onSecondaryClick(int position);
   }

   public interface ItemClick {
      void onPrimaryClick(int position);

      void onSecondaryClick(int position);
   }
}
