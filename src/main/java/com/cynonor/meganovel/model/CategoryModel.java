/*
 * Serializable category data made of three lists, banners, first-level entries and second-level
 * entries, each typed by a static nested bean. Every list and bean field is read-only, so the
 * structure comes fully built from outside these methods and callers only walk it. Any of the
 * three lists may be null.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class CategoryModel implements Serializable {
    private List<BannerListBean> bannerList;
    private List<OneLevelListBean> oneLevelList;
    private List<TwoLevelListBean> twoLevelList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<OneLevelListBean> getOneLevelList() {
        return oneLevelList;
    }

    public List<TwoLevelListBean> getTwoLevelList() {
        return twoLevelList;
    }

    /**
     * Each banner pairs action and actionType strings with an img string and a classifyName.
     */
    public static class BannerListBean implements Serializable {
        private String action;
        private String actionType;
        private String classifyName;
        private String img;

        public String getAction() {
            return action;
        }

        public String getActionType() {
            return actionType;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * Holds type as a String, whereas TwoLevelListBean holds type as an int, so code comparing the
     * two levels must convert one side.
     */
    public static class OneLevelListBean implements Serializable {
        private String id;
        /**
         * A list of image strings rather than a single one. It may be null or empty.
         */
        private List<String> imgs;
        private String name;
        private String type;

        public String getId() {
            return id;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Same fields as OneLevelListBean except type, which is an int here and is 0 when absent.
     */
    public static class TwoLevelListBean implements Serializable {
        private String id;
        private List<String> imgs;
        private String name;
        private int type;

        public String getId() {
            return id;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
