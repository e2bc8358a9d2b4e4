/*
 * Wraps an inflated layout that holds a ViewPager and supplies the pieces to fill it.
 * ViewPagerAdapter builds each page by reflection from a ListItem's view class and passes the
 * item's data to the page if it implements ItemView. Construction inflates the binding first and
 * then attaches PageChangeListener, which copies each selected index into pagerBean once one is
 * assigned. setPageMargin sets the page spacing and keeps two offscreen pages.
 */
package com.cynonor.meganovel.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ComponentViewpagerBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

import java.lang.reflect.Constructor;
import java.util.List;

public class ViewPageComponent extends FrameLayout {

    /**
     * 参数bean
     */
    public ViewPagerBean pagerBean;
    /**
     * databinding
     */
    public ComponentViewpagerBinding binding;

    /**
     * viewPage 切换监听
     */
    public PageChangeListener pageChangeListener;

    public ViewPageComponent(@NonNull Context context) {
        super(context);

        initView();
    }

    public ViewPageComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public ViewPageComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * 初始化定义
     */
    public void initView() {
        // 初始化binding
        initBinding();

        // 初始化监听
        initPageListener();

        // 其他初始化，After
        initExtra();
    }

    /**
     * 其他额外参数初始化
     */
    public final void initExtra() {

    }

    /**
     * 设置分页切换监听
     */
    public final void initPageListener() {
        pageChangeListener = new PageChangeListener();
        // pagerBean may still be null here. The listener checks it on every selection rather than
        // at attach time.
        binding.channelViewPage.addOnPageChangeListener(pageChangeListener);
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.component_viewpager, this, true);
    }

    public void setPageMargin(int pageMargin) {
        // pageMargin is in dp and converted to pixels, so 12 becomes 12 dp worth of pixels. Every
        // call also resets the offscreen limit to 2.
        binding.channelViewPage.setOffscreenPageLimit(2);
        binding.channelViewPage.setPageMargin(DimensionPixelUtil.dip2px(getContext(), pageMargin));
    }

    public interface ItemView<M> {
        void bindItem(M item);
    }


    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (pagerBean != null) {
                // Selections made before pagerBean is assigned are not recorded anywhere.
                pagerBean.setPosition(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * This is an inner class, so creating an instance needs an enclosing ViewPageComponent.
     */
    public class ListItem {
        public Object data;
        public Class<? extends ItemView> viewClass;
        public final View instantiateView(ViewGroup root, Class clazz) {
            Class<?> viewClass = clazz;
            Constructor<?> constructor = null;
            try {
                // The view class needs a public constructor that takes only a Context. Otherwise
                // the exception is caught, printed, and null is returned.
                constructor = viewClass.getConstructor(Context.class);
                return (View) constructor.newInstance(root.getContext());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public View createItemView(ViewGroup root) {
            return instantiateView(root, viewClass);
        }
    }

    public static class ViewPagerBean {
        /**
         * 当前选择position
         */
        public int position;

        public void setPosition(int position) {
            this.position = position;
        }
    }


    public class ViewPagerAdapter extends PagerAdapter {
        public List<ListItem> items;

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page view serves as its own key, since instantiateItem returns the view itself.
            return view == object;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages, so instantiateItem is never called with a null list.
            return items != null ? items.size() : 0;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 76% of the pager width, so the neighbouring page shows in the
            // remaining 24%.
            return 0.76f;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ListItem item = items.get(position);
            View convertView = item.createItemView(container);
            // instanceof is false for null, so a view that failed to build is never bound.
            if (convertView instanceof ItemView) {
                ((ItemView) convertView).bindItem(item.data);
            }
            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
