/*
 * Serializable holder for two lists and a tips string, exposed through plain getters and setters
 * that store and return references without copying.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class WaitModel implements Serializable {

    /**
     * A fixed id lets Java serialization read back earlier written instances as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 4011125606400625838L;
    private List<WaitBookInfo> list;
    private List<RecordsBean> popular;
    private String tips;

    public List<WaitBookInfo> getList() {
        return list;
    }

    public List<RecordsBean> getPopular() {
        return popular;
    }

    public String getTips() {
        return tips;
    }

    public void setList(List<WaitBookInfo> list) {
        this.list = list;
    }

    public void setPopular(List<RecordsBean> popular) {
        this.popular = popular;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
