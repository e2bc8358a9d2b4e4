/*
 * Shows a single row of tappable labels, each a TextViewShape 26dp high, for the page named by
 * pageType. setData replaces the whole list each time and stores the sourceName passed with it.
 * Binding a label styles it, logs an exposure and sets a click that opens tag search for that
 * label. The same click also logs a click and another exposure. onCreateViewHolder sets the shared
 * context, padding and colour fields and bind reads them, so bind relies on a holder having been
 * created first, which RecyclerView guarantees.
 */
package com.cynonor.meganovel.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LabelsBean;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.TextViewShape;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleLineTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LabelsBean> labels = new ArrayList<>();
    public Context context;
    public int tagPadding;
    public int tagTextColor;
    public int tagBackgroundColor;

    public String sourceName;

    public String pageType;

    public SingleLineTagAdapter(String pageType) {
        this.pageType = pageType;
    }


    /**
     * Returns without logging when pageType is "sjxq". Every other page type is sent to GnLog,
     * with pageType filling both the first and third arguments.
     */
    public final void logTagExposure(String type, String tagId, String tagName, int position) {
        if (TextUtils.equals(pageType, "sjxq"))  return;

        GnLog.getInstance().logExposure(pageType, type, pageType, "Shelf", "0", "sjbq", "ShelfTag",
                "0", tagId, tagName, String.valueOf(position), "LABEL_SEARCH", TimeUtils.getFormatDate(),"","","");
    }

    /**
     * Always replaces rather than appends. The null branch recreates the list if labels was set to
     * null through the public field. data must be non-null.
     */
    public void setData(List<LabelsBean> data, String sourceName) {
        this.sourceName = sourceName;
        if (this.labels == null) {
            this.labels = new ArrayList<>();
        } else {
            this.labels.clear();
        }
        this.labels.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.labels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelsBean labelsBean = this.labels.get(position);
        // Null entries are not bound, and their holder is left as it was.
        if (labelsBean != null) {
            LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
            labelViewHolder.bind(labelsBean, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The context and style values are reloaded from the parent on each holder creation, and
        // bind reads these shared fields rather than per-holder copies.
        context = parent.getContext();
        int width = DimensionPixelUtil.dip2px(context, 14);
        int height = DimensionPixelUtil.dip2px(context, 4);
        tagPadding = DimensionPixelUtil.dip2px(context, 16);
        tagTextColor = ContextCompat.getColor(context, R.color.color_100_3B66F5);
        tagBackgroundColor = ContextCompat.getColor(context, R.color.color_100_F4F4FF);
        TextViewShape tagView = new TextViewShape(context, width, height);
        // Width wraps the text and height is fixed at 26dp converted to pixels for the current
        // density.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimensionPixelUtil.dip2px(context, 26));
        tagView.setLayoutParams(layoutParams);
        return new LabelViewHolder(tagView);
    }

    /**
     * The id goes into params as a Long but into the exposure as a string, e.g. 42 becomes "42".
     * The exposure uses type "1", the same type as the bind-time exposure.
     */
    public final void onTagClick(String source, long id, String name, boolean isHot, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tagId", id);
        params.put("tagName", name);
        params.put("hot", isHot);
        GnLog.getInstance().logClick(source, "label", null, params);

        logTagExposure("1", "" + id, name, position);
    }

    public class LabelViewHolder extends RecyclerView.ViewHolder {

        public TextViewShape tagView;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            tagView = (TextViewShape) itemView;
        }

        public void bind(LabelsBean labelsBean, int position) {
            tagView.setText(labelsBean.getName());
            TextViewUtils.setPopMediumStyle(tagView, context);
            tagView.setTextColor(ContextCompat.getColor(context, R.color.color_100_3B66F5));
            // The stroke colour reuses tagTextColor, with tagPadding and tagBackgroundColor from
            // the last onCreateViewHolder call.
            tagView.setStrokeBackgroundWithWidth(tagTextColor, tagPadding, tagBackgroundColor);
            tagView.setTagLabelType(labelsBean.isHot());
            tagView.setIncludeFontPadding(false);
            // A new listener replaces the old one on every bind, so the captured labelsBean and
            // position always match the current binding.
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Casts the shared context to Activity, so the RecyclerView hosting this
                    // adapter must have an Activity as its context.
                    JumpPageUtils.launchTagSearch((Activity) context, labelsBean.getId(), labelsBean.getName(), "",
                            "", labelsBean.isHot());
                    onTagClick(pageType, labelsBean.getId(), labelsBean.getName(), labelsBean.isHot(), position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Logs on every bind, so each time a label scrolls back into view it is counted again.
            logTagExposure("1", "" + labelsBean.getId(), labelsBean.getName(), position);

        }
    }
}
