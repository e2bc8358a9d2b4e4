/*
 * Public-field holder: frontList groups lists of DTO entries under JAPANESE, KOREAN and THAI, and
 * each entry holds a display name and a URL. Callers read and write these fields directly.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class FontDownloadModel implements Serializable {
    public FrontList frontList;

    public static class FrontList implements Serializable {
        public List<FrontList.DTO> JAPANESE;
        public List<FrontList.DTO> KOREAN;
        public List<FrontList.DTO> THAI;

        public static class DTO implements Serializable {
            public String displayName;
            public String url;
        }
    }
}
