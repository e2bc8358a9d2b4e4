/*
 * Both lookups pick by position modulo four, so position 5 gets the second background and the
 * second shadow colour, keeping each tag's fill and shadow paired.
 */
package com.cynonor.meganovel.utils;

import com.cynonor.meganovel.R;

/**
 * Store tag colours, taken in turn by position.
 */
public class TagBgUtils {

    private static final int[] TAGS = {R.drawable.shape_store_tag_bg1, R.drawable.shape_store_tag_bg2,
            R.drawable.shape_store_tag_bg3, R.drawable.shape_store_tag_bg4};
    private static final int[] SHADOWS = {R.color.color_store_tag_shadow1, R.color.color_store_tag_shadow2,
            R.color.color_store_tag_shadow3, R.color.color_store_tag_shadow4};

    public static int getTag(int position) {
        // Math.abs maps negative positions into range: position -1 gives index 1.
        return TAGS[Math.abs(position) % TAGS.length];
    }

    public static int getShadowColor(int position) {
        return SHADOWS[Math.abs(position) % SHADOWS.length];
    }
}
