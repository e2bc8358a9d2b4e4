/*
 * Carries search recommendations: a hotWordsInfo with a layer id and a list of HotWord entries,
 * and a recommendInfo section.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class SearchRecommends implements Serializable {
    /**
     * Both outer fields are public and can be read or replaced directly, unlike the private fields
     * of the nested class.
     */
    public HotWordsInfo hotWordsInfo;
    public SectionInfo recommendInfo;

    public static class HotWordsInfo implements Serializable {
        private String layerId;
        private List<HotWord> searchWordsVos;

        public String getLayerId() {
            return layerId;
        }

        public List<HotWord> getSearchWordsVos() {
            return searchWordsVos;
        }
    }
}
