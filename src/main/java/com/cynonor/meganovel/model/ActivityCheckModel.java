/*
 * Serializable holder exposing one AuthorInfo, which its own methods can read but never set.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class ActivityCheckModel implements Serializable {
    private AuthorInfo author;

    public AuthorInfo getAuthor() {
        return author;
    }
}
