/*
 * Shows groups of tags, one TagGroupView per GroupsBean, and leaves all drawing to
 * TagGroupView.bindData. setData always replaces the whole list and redraws it.
 */
package com.cynonor.meganovel.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.GroupsBean;
import com.cynonor.meganovel.view.TagGroupView;

import java.util.ArrayList;
import java.util.List;

public class TagGatherAdapter extends RecyclerView.Adapter<TagGatherAdapter.TagGroupViewHolder> {

    public Activity activity;
    public List<GroupsBean> groups;

    public TagGatherAdapter(Activity activity) {
        this.activity = activity;
        this.groups = new ArrayList<>();
    }

    /**
     * data must be non-null; an empty list clears the adapter.
     */
    public void setData(List<GroupsBean> data) {
        groups.clear();
        groups.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TagGroupViewHolder holder, int position) {
        holder.bind(groups.get(position));
    }

    @NonNull
    @Override
    public TagGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each group view is built from the parent's context.
        TagGroupView tagGroupView = new TagGroupView(parent.getContext());
        return new TagGroupViewHolder(tagGroupView);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Declared static, so it needs no adapter state; everything comes from the GroupsBean passed
     * to bind.
     */
    static public class TagGroupViewHolder extends RecyclerView.ViewHolder {

        public TagGroupView tagGroupView;
        public TagGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tagGroupView = (TagGroupView) itemView;
        }

        public void bind(GroupsBean item) {
            tagGroupView.bindData(item);
        }
    }
}
