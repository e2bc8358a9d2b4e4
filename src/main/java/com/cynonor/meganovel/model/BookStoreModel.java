/*
 * Holds one page of bookstore sections, and checkSupport filters that list in place. Each
 * section's style string becomes an integer view type. Sections with no style, an unknown style,
 * or a failed page or feature check are removed. On page 1 it also sets the banner flag and
 * background color from the first remaining section. View types are assigned only in checkSupport,
 * so it has to run before they are read from records.
 */
package com.cynonor.meganovel.model;

import android.text.TextUtils;

import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class BookStoreModel implements Serializable {

    /**
     * A fixed value keeps serialized copies readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -8516427255903630498L;
    private String bannerBackgroundColor;
    private String bookStoreName;
    private String columnName;
    private int current;
    private String layerId;
    private int pages;
    private List<SectionInfo> records;
    private int size;
    private int total;
    /**
     * Public field as well as getter; it is set only inside checkSupport, on page 1.
     */
    public boolean isEnableBanner;


    /**
     * Returns null when records is null. Otherwise it returns the index of the last
     * RECOMMEND_MAY_YOU_LIKE section, or an empty string if there is none. It changes records,
     * layerId, isEnableBanner and bannerBackgroundColor.
     */
    public String checkSupport(String layerId, int page, String currentPageName) {
        if (this.records == null) {
            return null;
        }

        LogUtils.d("XXX====>checkSupport start");

        String moduleIndex = "";
        String logExt = "";
        // With exactly two parts around the _cscfbj_ marker, "L_cscfbj_X" stores layerId L and
        // logExt X. Other counts, such as one part when the marker ends the string, leave the
        // stored layerId unchanged and logExt empty.
        if (!TextUtils.isEmpty(layerId) && layerId.contains("_cscfbj_")) {
            String[] layerSplit = layerId.split("_cscfbj_");
            if (layerSplit.length == 2) {
                this.layerId = layerSplit[0];
                logExt = layerSplit[1];
            }
        }else {
            this.layerId = layerId;
        }

        LogUtils.d("XXX====>logExt ：：" + logExt);

        // Removing through the iterator lets the list shrink mid-loop without a
        // ConcurrentModificationException; records must be a list that supports remove.
        Iterator<SectionInfo> iterator = this.records.iterator();
        while (iterator.hasNext()) {
            SectionInfo next = iterator.next();
            // Dropping null entries and empty styles first keeps null out of the String switch,
            // which would throw on it.
            if (next == null || TextUtils.isEmpty(next.getStyle())) {
                iterator.remove();
                continue;
            } else {
                String style = next.getStyle();
                switch (style) {
                    case "BOOK3X1":
                        next.setViewType(2);
                        break;
                    case "RECOMMEND_MAY_YOU_LIKE":
                        moduleIndex = next.getIndex();
                        next.setViewType(17);
                        break;
                    case "VAJRA_POSITION":
                        // The section is removed only when the caller names its page as
                        // StoreResourceActivity.
                        if (!TextUtils.equals(StoreResourceActivity.class.getSimpleName(), currentPageName)) {
                            next.setViewType(18);
                            break;
                        } else {
                            iterator.remove();
                            break;
                        }
                    case "SINGLE_BANNER":
                        next.setViewType(3);
                        break;
                    case "BOOK_1_3x1":
                        next.setViewType(16);
                        break;
                    case "TAG_MODULE":
                        next.setViewType(13);
                        break;
                    case "BOOK_GENRES":
                        if (!CheckUtils.isSupportGenres()) {
                            iterator.remove();
                            break;
                        } else {
                            next.setViewType(15);
                            break;
                        }
                    // Kept with no items or with four or more, removed with one to three. For
                    // example, 3 items drops the section and 4 gives view type 12.
                    case "BOOK_RANK":
                        if (ListUtils.isEmpty(next.items) || next.items.size() >= 4) {
                            next.setViewType(12);
                            break;
                        } else {
                            iterator.remove();
                            break;
                        }
                    case "VAJRA_ICON":
                        next.setViewType(21);
                        break;
                    case "BANNER_DISCOUNT_FREE":
                        next.setViewType(20);
                        break;
                    case "SLIDE_BANNER_1":
                        next.setViewType(6);
                        break;
                    case "SLIDE_BANNER_2":
                        next.setViewType(5);
                        break;
                    case "SLIDE_BANNER_3":
                        next.setViewType(19);
                        break;
                    // Any style without a case here is removed.
                    default:
                        iterator.remove();
                        break;
                }
                // Also reached for sections just removed. It receives the layerId argument as
                // passed, marker and suffix included, not the split value.
                next.setExtInfo(layerId, logExt);
            }
        }
        // Only page 1 with at least one section left updates the banner fields; otherwise they
        // keep their earlier values.
        if (page == 1 && this.records.size() > 0) {
            SectionInfo sectionInfo = this.records.get(0);
            List<StoreItemInfo> items = sectionInfo.getItems();
            // View types 6 and 5 come only from SLIDE_BANNER_1 and SLIDE_BANNER_2.
            if (sectionInfo.getViewType() == 6 || sectionInfo.getViewType() == 5) {
                isEnableBanner = true;
            } else {
                isEnableBanner = false;
            }
            // The color comes from the first item of the first section; with no items the previous
            // color is kept.
            if (!ListUtils.isEmpty(items)) {
                bannerBackgroundColor = items.get(0).getBannerBackgroundColor();
            }
        }
        LogUtils.d("XXX====>checkSupport end");
        return moduleIndex;
    }

    public String getBannerBackgroundColor() {
        return this.bannerBackgroundColor;
    }

    public String getBookStoreName() {
        return this.bookStoreName;
    }

    public String getColumnName() {
        return this.columnName;
    }

    public int getCurrent() {
        return this.current;
    }

    public String getLayerId() {
        return this.layerId;
    }

    public int getPages() {
        return this.pages;
    }

    /**
     * Returns the live list that checkSupport filters, not a copy.
     */
    public List<SectionInfo> getRecords() {
        return this.records;
    }

    public int getSize() {
        return this.size;
    }

    public int getTotal() {
        return this.total;
    }

    public boolean isEnableBanner() {
        return isEnableBanner;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<SectionInfo> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
