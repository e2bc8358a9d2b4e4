/*
 * Three public lists of Book objects, under female, male and unknown.
 */
package com.cynonor.meganovel.model;

import com.cynonor.meganovel.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class InnerModel implements Serializable {
    public List<Book> female;
    public List<Book> male;
    public List<Book> unknown;
}
