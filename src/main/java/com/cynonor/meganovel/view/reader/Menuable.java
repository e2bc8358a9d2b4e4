package com.cynonor.meganovel.view.reader;

import android.view.View;

/**
 * A reader menu or panel that can be brought on screen. By default showing just makes the view
 * visible; menus with an entry animation override showMenu.
 */
public interface Menuable {

    default void showMenu() {
        if (this instanceof View) {
            ((View) this).setVisibility(View.VISIBLE);
        }
    }

    default void dismiss(boolean resetState) {
        if (this instanceof View) {
            ((View) this).setVisibility(View.GONE);
        }
    }

    default boolean isShowing() {
        return this instanceof View && ((View) this).getVisibility() == View.VISIBLE;
    }
}
