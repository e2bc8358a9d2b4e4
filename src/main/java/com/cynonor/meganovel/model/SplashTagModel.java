/*
 * Pairs a tag text with a public selection flag that callers toggle directly.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class SplashTagModel implements Serializable {
    public String content;
    public boolean isSelect;
}
