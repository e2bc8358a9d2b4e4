/*
 * Wraps a genres page: an attribute block of filter option lists and a BookContentInfo content
 * block. The outer and nested classes both implement Serializable.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class GenresModel implements Serializable {

    /**
     * A fixed value keeps serialized copies readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -1446168017696143677L;
    private AttributeBean attribute;
    private BookContentInfo content;

    public AttributeBean getAttribute() {
        return attribute;
    }

    public BookContentInfo getContent() {
        return content;
    }

    public void setAttribute(AttributeBean attribute) {
        this.attribute = attribute;
    }

    public void setContent(BookContentInfo content) {
        this.content = content;
    }

    /**
     * Being static, it needs no outer instance. It implements Serializable because serializing the
     * outer model also writes this field.
     */
    public static class AttributeBean implements Serializable {
        /**
         * Four independent filter lists; each stays null until its setter runs.
         */
        private List<CategoryFilterBean> bookChapterOptions;
        private List<CategoryFilterBean> bookStatusOptions;
        private List<CategoryFilterBean> populars;
        private List<CategoryFilterBean> types;

        public List<CategoryFilterBean> getBookChapterOptions() {
            return bookChapterOptions;
        }

        public List<CategoryFilterBean> getBookStatusOptions() {
            return bookStatusOptions;
        }

        public List<CategoryFilterBean> getPopulars() {
            return populars;
        }

        public List<CategoryFilterBean> getTypes() {
            return types;
        }

        public void setBookChapterOptions(List<CategoryFilterBean> bookChapterOptions) {
            this.bookChapterOptions = bookChapterOptions;
        }

        public void setBookStatusOptions(List<CategoryFilterBean> bookStatusOptions) {
            this.bookStatusOptions = bookStatusOptions;
        }

        public void setPopulars(List<CategoryFilterBean> populars) {
            this.populars = populars;
        }

        public void setTypes(List<CategoryFilterBean> types) {
            this.types = types;
        }
    }
}
