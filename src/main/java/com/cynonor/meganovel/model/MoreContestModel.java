/*
 * Has the same shape as MoreAwardedBooksModel, but its nested WebContestBooksBean is a separate
 * type, so instances of the two cannot be swapped for each other.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class MoreContestModel implements Serializable {
    private WebContestBooksBean webContestBooksBean;

    public WebContestBooksBean getWebContestBooksBean() {
        return webContestBooksBean;
    }

    public static class WebContestBooksBean implements Serializable {
        private List<RecordsBean> itemData;

        public List<RecordsBean> getItemData() {
            return itemData;
        }
    }
}
