/*
 * Holds a book's title, author, cover and ordered chapter list.
 */
package reader.xo.model;

import java.util.ArrayList;

public class EpubInfo {
    public String title;
    public String author;
    public String cover;

    public ArrayList<EpubChapter> chapters;
}
