package com.cynonor.meganovel.view.pulllRecyclerview.layout.constant;

/**
 * How a header or footer follows the pull: Translate slides it in with the content, Scale keeps it
 * in place and lets it grow with the pull distance.
 */
public enum SpinnerStyle {
    Translate,
    Scale
}
