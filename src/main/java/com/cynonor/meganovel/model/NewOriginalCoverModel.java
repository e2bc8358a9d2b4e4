/*
 * Holds a BookCovers wrapper of Record entries, the current group id and a list of Group entries,
 * all read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class NewOriginalCoverModel implements Serializable {
    private BookCovers bookCovers;
    private int currentGroupId;
    private List<Group> groups;

    public BookCovers getBookCovers() {
        return bookCovers;
    }

    public int getCurrentGroupId() {
        return currentGroupId;
    }

    public List<Group> getGroups() {
        return groups;
    }

    /**
     * Nested wrapper, so records are reached through getBookCovers().getRecords(), and either step
     * may return null.
     */
    public static class BookCovers implements Serializable {
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }
    }
}
