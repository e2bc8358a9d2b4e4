/*
 * Finishes one carousel step once the front cover's fade-out ends. It advances the view's index
 * and shows the new front book's title, introduction and rating, and logs an exposure for it. It
 * then removes the faded front cover and the middle shadow and inserts a new bottom cover with its
 * shadow. The five cover references shift down one layer, and the new bottom cover loads the book
 * two places ahead. Shared state is the ShelfOperationView fields and the book list held by the
 * observer.
 */
package com.cynonor.meganovel.view.shelf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.BookImageView;

public class RotationEndListener extends AnimatorListenerAdapter {
    public final BookRotationObserver observer;
    public RotationEndListener(BookRotationObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The index only grows; each use takes it modulo the list size. With 3 books, moving to
        // index 4 gives front book 4 % 3 = 1 and a back cover of (4 + 2) % 3 = 0.
        observer.shelfView.currentIndex++;
        int currentIndex1 = observer.shelfView.currentIndex % observer.books.size();
        int currentIndex2 = (observer.shelfView.currentIndex + 1) % observer.books.size();
        int currentIndex0 = (observer.shelfView.currentIndex + 2) % observer.books.size();
            // The text always follows the front book, which is the one the old middle cover shows
            // after the swap below.
            TextViewUtils.setText(observer.shelfView.titleView,observer.books.get(currentIndex1).getBookName());
            TextViewUtils.setText(observer.shelfView.descView,observer.books.get(currentIndex1).getIntroduction());
        observer.shelfView.setRating(observer.books.get(currentIndex1));

        // Exposure uses the same "1" event and style 4 as the initial bind, with the book's
        // position in the list.
        observer.shelfView.reportBannerEvent("1",observer.shelfView.pageSource,observer.shelfView.banner,currentIndex1,4);


        // 移除前景图片及中间层遮罩
        observer.shelfView.container.removeView(observer.shelfView.frontCover);
        // Both views have faded to alpha 0 by now, so removing them causes no visible jump.
        observer.shelfView.container.removeView(observer.shelfView.middleCoverShadow);
        // 创建新图片控件
        BookImageView newBookImageView = new BookImageView(observer.shelfView.context);
        // The new cover gets a fixed size and margins from dimension resources rather than copying
        // the removed view's layout.
        RelativeLayout.LayoutParams newBookImageViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newBookImageViewParams.width=(int) observer.shelfView.context.getResources().getDimension(R.dimen.dp_34);
        newBookImageViewParams.height=(int) observer.shelfView.context.getResources().getDimension(R.dimen.dp_45);
        newBookImageViewParams.topMargin= (int) observer.shelfView.context.getResources().getDimension(R.dimen.dp_5);
        newBookImageViewParams.leftMargin= (int) observer.shelfView.context.getResources().getDimension(R.dimen.dp_18);
        newBookImageView.setDrawableRadius(observer.shelfView.context.getResources().getDimension(R.dimen.dp_3));
        newBookImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
       newBookImageView.setAlpha(0f);
        // The new shadow view has the same geometry as the new cover, plus the shadow drawable as
        // its background.
        BookImageView newBookImageViewZZ = new BookImageView(observer.shelfView.context);
        RelativeLayout.LayoutParams newBookImageViewZZParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newBookImageViewZZParams.width=(int) observer.shelfView.context.getResources().getDimension(R.dimen.dp_34);
        newBookImageViewZZParams.height=(int) observer.shelfView.context.getResources().getDimension(R.dimen.dp_45);
        newBookImageViewZZParams.topMargin= (int) observer.shelfView.context.getResources().getDimension(R.dimen.dp_5);
        newBookImageViewZZParams.leftMargin= (int) observer.shelfView.context.getResources().getDimension(R.dimen.dp_18);
        newBookImageViewZZ.setDrawableRadius(observer.shelfView.context.getResources().getDimension(R.dimen.dp_3));
        newBookImageViewZZ.setScaleType(ImageView.ScaleType.CENTER_CROP);
        newBookImageViewZZ.setAlpha(0f);
        newBookImageViewZZ.setBackground(observer.shelfView.getResources().getDrawable(R.drawable.shelf_banner_img_zz));

        // Index 0 puts the view first in the container's child order, so it is drawn beneath every
        // existing cover.
        observer.shelfView.container.addView(newBookImageView,0, newBookImageViewParams);
       // The 10-degree tilt and alpha 1 are set straight away with no animation, so the new cover
       // shows at once at the back.
       newBookImageView.setRotation(10);
        newBookImageView.setAlpha(1f); // 显示新图片

        observer.shelfView.container.addView(newBookImageViewZZ,0, newBookImageViewZZParams);
        newBookImageViewZZ.setRotation(10);
        newBookImageViewZZ.setAlpha(1f); // 显示新遮罩

        // 更新引用
       observer.shelfView.frontCover =observer.shelfView.middleCover; // 原中间图片变为前景
       observer.shelfView.middleCover =observer.shelfView.backCover; // 原后景图片变为中间层
       observer.shelfView.middleCoverShadow =observer.shelfView.backCoverShadow; // 原后景遮罩变为中间层遮罩
       observer.shelfView.backCover = newBookImageView; // 新图片成为后景
       // The image is loaded after this shift, so it goes into the cover just created at the back.
       observer.shelfView.backCoverShadow = newBookImageViewZZ; // 新遮罩成为后景遮罩

        // 加载下一张图片
     ImageLoaderUtils.with().displayCover(observer.books.get(currentIndex0).getCover(), observer.shelfView.backCover);
    }
}
