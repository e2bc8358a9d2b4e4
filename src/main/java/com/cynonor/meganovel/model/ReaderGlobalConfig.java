/*
 * Holds two ad configurations, banner and native. Each is an AdConf with a page index, an ad unit
 * id, a chapterIndexNotShowAd string and a tracking bean, all read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class ReaderGlobalConfig implements Serializable {
    private AdConf bannerAd;
    private AdConf nativeAdConf;

    public AdConf getBannerAd() {
        return bannerAd;
    }

    public AdConf getNativeAdConf() {
        return nativeAdConf;
    }

    public static class AdConf implements Serializable {
        private int adPageIndex;
        private String adUnitId;
        /**
         * Kept as a single string; this class does not split or parse it.
         */
        private String chapterIndexNotShowAd;
        private TracksBean tracks;

        public int getAdPageIndex() {
            return adPageIndex;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public String getChapterIndexNotShowAd() {
            return chapterIndexNotShowAd;
        }

        public TracksBean getTracks() {
            return tracks;
        }
    }
}
