/*
 * Abstract photo-selection callback: onSelected receives the chosen photos and a reselection flag,
 * and onClear reports clearing.
 */
package com.cynonor.meganovel.view.photopicker.callback;

import com.cynonor.meganovel.view.photopicker.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {

    public abstract void onSelected(ArrayList<Photo> photoList, boolean isReSelected);

    public abstract void onClear();
}
