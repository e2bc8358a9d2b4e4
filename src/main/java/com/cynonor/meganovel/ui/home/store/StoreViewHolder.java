/*
 * Wraps a single bookstore item view and exposes bind methods that pass section data to it. The
 * constructor checks the view's runtime class and stores it in the one field whose type matches;
 * every other field stays null. Each bind method forwards the section, the tab, module and section
 * codes, the position and the source to one of those fields. The caller must therefore call only
 * the bind method that matches the view it passed in, or the call dereferences a null field.
 */
package com.cynonor.meganovel.ui.home.store;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.view.bookstore.BookRecommendComponent;
import com.cynonor.meganovel.view.bookstore.component.BookBigCoverFreeComponent;
import com.cynonor.meganovel.view.bookstore.component.BookDesComponent;
import com.cynonor.meganovel.view.bookstore.component.BookGenresComponent;
import com.cynonor.meganovel.view.bookstore.component.BookNewRankComponent;
import com.cynonor.meganovel.view.bookstore.component.BookOneDesComponent;
import com.cynonor.meganovel.view.bookstore.component.BookRankComponent;
import com.cynonor.meganovel.view.bookstore.component.BookResourceComponent;
import com.cynonor.meganovel.view.bookstore.component.BookSmallCoverComponent;
import com.cynonor.meganovel.view.bookstore.component.NavigationPositionComponent;
import com.cynonor.meganovel.view.bookstore.component.SingleBannerComponent;
import com.cynonor.meganovel.view.bookstore.component.SlideBannerFristComponent;
import com.cynonor.meganovel.view.bookstore.component.StoreBannerSecondComponent;
import com.cynonor.meganovel.view.bookstore.component.StoreTagComponent;
import com.cynonor.meganovel.view.bookstore.component.TagModuleComponent;

/**
 * The holder keeps no state beyond these typed references, and none of them is changed after
 * construction.
 */
public class StoreViewHolder extends RecyclerView.ViewHolder {

    /**
     * At most one of the component fields below is non-null, and which one it is depends only on
     * the class of itemView.
     */
    public SingleBannerComponent singleBanner;
    public BookBigCoverFreeComponent bigCoverFree;
    public BookDesComponent bookDes;
    public BookSmallCoverComponent smallCover;
    public StoreBannerSecondComponent bannerSecond;
    public StoreTagComponent storeTag;
    public SlideBannerFristComponent slideBanner;
    public BookRankComponent bookRank;
    public TagModuleComponent tagModule;

    public BookNewRankComponent newRank;
    public BookGenresComponent genres;
    public BookOneDesComponent oneDes;
    public BookRecommendComponent recommend;
    public BookResourceComponent resource;
    public NavigationPositionComponent navigationPosition;



    /**
     * The instanceof chain is tested from top to bottom and stops at the first match. If one
     * component class extends another, the one listed first claims the view. A view that matches
     * none of the types leaves every field null, so every bind method would then fail.
     */
    public StoreViewHolder(@NonNull View itemView) {
        super(itemView);


        if(itemView instanceof SingleBannerComponent){
            singleBanner = (SingleBannerComponent) itemView;
        }else if (itemView instanceof BookBigCoverFreeComponent){
            bigCoverFree = (BookBigCoverFreeComponent) itemView;
        } else if (itemView instanceof BookDesComponent){
            bookDes = (BookDesComponent) itemView;
        }else if (itemView instanceof BookSmallCoverComponent){
            smallCover = (BookSmallCoverComponent) itemView;
        }else if (itemView instanceof StoreBannerSecondComponent){
            bannerSecond = (StoreBannerSecondComponent) itemView;
        }else if (itemView instanceof StoreTagComponent){
            storeTag = (StoreTagComponent) itemView;
        }else if (itemView instanceof  SlideBannerFristComponent){
            slideBanner = (SlideBannerFristComponent) itemView;
        } else if (itemView instanceof BookRankComponent){
            bookRank = (BookRankComponent) itemView;
        } else if (itemView instanceof TagModuleComponent){
            tagModule = (TagModuleComponent) itemView;
        } else if (itemView instanceof  BookNewRankComponent){
            newRank = (BookNewRankComponent) itemView;
        } else if (itemView instanceof BookGenresComponent){
            genres = (BookGenresComponent) itemView;
        } else if (itemView instanceof BookOneDesComponent){
            oneDes = (BookOneDesComponent) itemView;
        } else if (itemView instanceof BookRecommendComponent){
            recommend = (BookRecommendComponent) itemView;
        } else if (itemView instanceof BookResourceComponent){
            resource = (BookResourceComponent) itemView;
        }else if (itemView instanceof NavigationPositionComponent){
            navigationPosition = (NavigationPositionComponent) itemView;
        }

    }

    /**
     * Requires the holder to have been built from a StoreBannerSecondComponent; otherwise
     * bannerSecond is null.
     */
    public void bindBannerSecond(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position, String source){
        bannerSecond.bindSection(sectionInfo, tabCode, moduleCode, sectionCode, position, source);
    }

    public  void bindSingleBanner(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position, String source){
        singleBanner.bindSection(sectionInfo, tabCode, moduleCode, sectionCode, position, source);
    }

    /**
     * This component takes the same arguments as the others but is bound through bindData rather
     * than bindSection.
     */
    public  void bindBigCoverFree(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position, String source){
        bigCoverFree.bindData(sectionInfo, tabCode, moduleCode, sectionCode, position, source);
    }

    /**
     * The showTag flag is passed through unchanged along with the other section arguments.
     */
    public void bindGenres(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position,boolean showTag, String source){

        genres.bindSection(sectionInfo, tabCode, moduleCode, sectionCode, position,showTag,source);
    }

    public void bindNavigationPosition(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position,boolean showTag, String source){

        navigationPosition.bindSection(sectionInfo, tabCode, moduleCode, sectionCode, position,showTag,source);
    }

    /**
     * The one-description and rank components are bound through bindSectionWithPage, which takes
     * the same arguments as bindSection.
     */
    public void bindOneDes(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position,boolean showTag,  String source){
        oneDes.bindSectionWithPage(sectionInfo, tabCode, moduleCode, sectionCode, position,showTag,source);
    }

    public void bindBookRank(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position,boolean showTag,  String source){
        bookRank.bindSectionWithPage(sectionInfo, tabCode, moduleCode, sectionCode, position,showTag,source);
    }

    /**
     * Only the recommend component also takes an item width, which is handed over untouched after
     * the showTag flag.
     */
    public void bindRecommend(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position,boolean showTag, int itemWidth, String source){
        recommend.bindData(sectionInfo,tabCode,moduleCode,sectionCode,position,showTag, itemWidth, source);
    }

    public void bindResource(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position,boolean showTag, String source){
        resource.bindSection(sectionInfo,tabCode,moduleCode,sectionCode,position,showTag, source);
    }

    /**
     * Here showTag is not a tag switch; it turns the banner's auto-play on or off, and it is
     * applied before the section is bound.
     */
    public void bindSlideBanner(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position,boolean showTag, String source){
        slideBanner.setAutoPlay(showTag);
        slideBanner.bindSection(sectionInfo,tabCode,moduleCode,sectionCode,position,source);
    }

    public void bindSmallCover(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position,boolean showTag, String source){
        // The source string is reduced to a short origin id. For example, source
        // "StoreResourceActivity" gives "zyk", while any other value, including null, gives "sc"
        // because equals(null) is false.
        String fromId = StoreResourceActivity.class.getSimpleName().equals(source) ? "zyk" : "sc";
        // The raw source is not forwarded; the component receives fromId instead, together with
        // the fixed values false and "".
        smallCover.bind(sectionInfo,tabCode,moduleCode,sectionCode,position,fromId,false,"",showTag);
    }

    /**
     * The tag module is filled through setData and takes no showTag flag.
     */
    public void bindTagModule(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position, String source){
        tagModule.setData(sectionInfo,tabCode,moduleCode,sectionCode,position, source);
    }

}
