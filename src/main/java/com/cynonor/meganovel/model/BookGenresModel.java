/*
 * Read-only serializable wrapper around one list of GenresListInfo, which may be null.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class BookGenresModel implements Serializable {
    private List<GenresListInfo> bookGenresList;

    public List<GenresListInfo> getBookGenresList() {
        return bookGenresList;
    }
}
