/*
 * Carries a status code, a name, a URL and a country. All four are set once in the constructor,
 * and no setter exists to change them afterwards.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class DownLoadStatus implements Serializable {
    private String url;
    private String country;
    private String name;
    private int status;

    /**
     * The arguments come in the order status, name, url, country, which differs from the field
     * order, so callers must match it.
     */
    public DownLoadStatus(int status, String name, String url, String country) {
        this.status = status;
        this.name = name;
        this.url = url;
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
