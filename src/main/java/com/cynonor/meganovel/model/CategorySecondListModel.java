/*
 * Serializable result pairing an AttributeBean, which holds two option lists, with a ContentBean,
 * which holds RecordsBean records. The nested beans are static, so each one serializes on its own,
 * and all fields are read-only through getters.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class CategorySecondListModel implements Serializable {
    private AttributeBean attribute;
    private ContentBean content;

    public AttributeBean getAttribute() {
        return attribute;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * Groups two lists of id and name option beans. Both element types have the same shape but are
     * kept as distinct classes, so one list cannot be passed where the other is expected.
     */
    public static class AttributeBean implements Serializable {
        private List<AttributeBean.BookWordsOptionsBean> bookWordsOptions;
        private List<AttributeBean.PopularsBean> populars;

        public List<AttributeBean.BookWordsOptionsBean> getBookWordsOptions() {
            return bookWordsOptions;
        }

        public List<AttributeBean.PopularsBean> getPopulars() {
            return populars;
        }

        /**
         * Both id and name are read-only Strings.
         */
        public static class BookWordsOptionsBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class PopularsBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Wraps one RecordsBean list. getRecords may return null.
     */
    public static class ContentBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }
}
