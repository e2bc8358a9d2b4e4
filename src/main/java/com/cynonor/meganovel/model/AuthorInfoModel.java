/*
 * Serializable pair that bundles an AuthorInfo with one RecordsBean, each set and read on its own.
 * Neither is required, so either getter returns null if its setter was never called.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class AuthorInfoModel implements Serializable {
    private AuthorInfo authorInfo;
    private RecordsBean recordsBean;

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setRecordsBean(RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }
}
