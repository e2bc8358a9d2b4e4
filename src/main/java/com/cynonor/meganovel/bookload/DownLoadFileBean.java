/*
 * Holds status, downloaded and total, each starting at -1.
 */
package com.cynonor.meganovel.bookload;

public class DownLoadFileBean {

    public int status = -1;
    public long downloaded = -1L;
    public long total = -1L;

}
