/*
 * Keeps one shared record of the book being created or edited in the writer screens, along with
 * the option strings those screens list. setDetailsInfoData copies a fetched book's fields into
 * it. setBookInfoAllData then fills the option lists from a WriterInfoTotalModel and uses the
 * stored grade and language key to pick the age and language texts to show, so the details call
 * must come first for those picks to reflect the book. Both methods write through the static
 * instance returned by getInstance. removeAllData recycles the bitmaps, empties the lists, nulls
 * most fields and drops that instance, so the next getInstance starts fresh.
 */
package com.cynonor.meganovel.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cynonor.meganovel.utils.LanguageUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WriterBookInfoData implements Serializable {
    /**
     * Shared instance, created lazily by getInstance and set back to null by removeAllData.
     */
    private static WriterBookInfoData writerBookInfoData;
    private int bookCoverId;
    private String bookCoverSourcePath;

    private String bookTitle;
    private String age;
    private String ageShow;
    private String bookLanguage;//展示UI
    private String bookValueLanguage;//value
    private String keyLanguage;//key
    private List<WriterTagItemInfo> tags;
    private String cover;
    private String sex;
    private String sexShow;
    private String novelType;
    private String synopsis;
    /**
     * removeAllData recycles this bitmap, so any reference handed out earlier must not be drawn
     * after that call.
     */
    private Bitmap bookImg;
    private String grade;
    private String tagIds;
    private String genreType;
    private int genreTypeId;//类型二id
    private int bookTypeOne;//类型一id
    private List<WriterActivitiesItemInfo> activities;
    /**
     * Starts empty, and setDetailsInfoData appends to it rather than replacing it, so selected
     * activities build up until removeAllData clears the list.
     */
    private List<WriterActivitiesItemInfo> activitySelectInfo = new ArrayList<>();
    private int mature;

    public Bitmap getOriginalBookImg() {
        return originalBookImg;
    }

    public void setOriginalBookImg(Bitmap originalBookImg) {
        this.originalBookImg = originalBookImg;
    }

    /**
     * Kept alongside bookImg and recycled together with it in removeAllData.
     */
    private Bitmap originalBookImg;

    /**
     * Each of these lists holds only the display values of key/value options. setListData refills
     * them in place and no code here reassigns them, so lists returned by the getters keep showing
     * the current options.
     */
    private List<String> languagesList = new ArrayList<>();
    private List<String> novelTypesList = new ArrayList<>();
    private List<String> protagonistGenderList = new ArrayList<>();
    private List<String> writeStatusList = new ArrayList<>();
    private List<String> genderTypeList = new ArrayList<>();
    private List<String> targetAudiencesList = new ArrayList<>();
    private List<String> contentRatingList = new ArrayList<>();

    /**
     * Unlike contentRatingList, this keeps the whole models, keys included;
     * setContentRatingListData stores the caller's list itself.
     */
    private List<CreateItemValueModel> contentRatingListData = new ArrayList<>();

    /**
     * Filled with genre subtype names by setGenreTypeList, following the same keep-if-empty rule
     * as the other option lists.
     */
    private List<String> genreTypeList = new ArrayList<>();
    /**
     * Only grows, through setActivityPageList, and is emptied by removeAllData.
     */
    private List<Activity> activityPageList = new ArrayList<>();

    /**
     * setActivityIds replaces this with the caller's own list, so the clear in removeAllData also
     * empties that list.
     */
    private List<String> activityIds = new ArrayList<>();

    /**
     * Builds the object on first use and again after removeAllData has nulled the static field;
     * otherwise returns the same object on every call.
     */
    public static WriterBookInfoData getInstance() {
        if (writerBookInfoData == null) {
            writerBookInfoData = new WriterBookInfoData();
        }
        return writerBookInfoData;
    }

    /**
     * Rebuilds stringList in order from the value of each non-null model. A null or empty source
     * leaves stringList untouched, so older options survive: options [A, B] followed by an empty
     * list still give [A, B], while [C, null, D] gives [C, D]. A model whose value is null adds a
     * null entry.
     */
    private void setListData(List<String> stringList, List<CreateItemValueModel> listData) {
        if (listData != null && listData.size() > 0) {
            stringList.clear();
            for (CreateItemValueModel valueModels : listData) {
                if (valueModels != null) {
                    String value = valueModels.getValue();
                    stringList.add(value);
                }
            }
        }
    }


    public List<WriterActivitiesItemInfo> getActivities() {
        return activities;
    }

    public List<String> getActivityIds() {
        return activityIds;
    }

    public List<Activity> getActivityPageList() {
        return activityPageList;
    }

    public List<WriterActivitiesItemInfo> getActivitySelectInfo() {
        return activitySelectInfo;
    }

    public String getAge() {
        return age;
    }

    public String getAgeShow() {
        return ageShow;
    }

    public int getBookCoverId() {
        return bookCoverId;
    }

    public String getBookCoverSourcePath() {
        return bookCoverSourcePath;
    }

    public Bitmap getBookImg() {
        return bookImg;
    }

    /**
     * Never returns null: a stored null gives the empty string, and any other value is uppercased,
     * so "en" comes back as "EN".
     */
    public String getBookLanguage() {
        return bookLanguage == null ? "" : bookLanguage.toUpperCase();
    }


    public String getBookTitle() {
        return bookTitle;
    }

    public int getBookTypeOne() {
        return bookTypeOne;
    }

    public String getBookValueLanguage() {
        return bookValueLanguage;
    }

    public List<String> getContentRatingList() {
        return contentRatingList;
    }

    public List<CreateItemValueModel> getContentRatingListData() {
        return contentRatingListData;
    }

    public String getCover() {
        return cover;
    }

    public List<String> getGenderTypeList() {
        return genderTypeList;
    }

    public String getGenreType() {
        return genreType;
    }

    public int getGenreTypeId() {
        return genreTypeId;
    }

    public List<String> getGenreTypeList() {
        return genreTypeList;
    }

    public String getGrade() {
        return grade;
    }

    public String getKeyLanguage() {
        return keyLanguage;
    }

    public List<String> getLanguagesList() {
        return languagesList;
    }

    public int getMature() {
        return mature;
    }

    public String getNovelType() {
        return novelType;
    }

    public List<String> getNovelTypesList() {
        return novelTypesList;
    }

    public List<String> getProtagonistGenderList() {
        return protagonistGenderList;
    }

    public String getSex() {
        return sex;
    }

    public String getSexShow() {
        return sexShow;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTagIds() {
        return tagIds;
    }

    public List<WriterTagItemInfo> getTags() {
        return tags;
    }

    public List<String> getTargetAudiencesList() {
        return targetAudiencesList;
    }

    public List<String> getWriteStatusList() {
        return writeStatusList;
    }

    public void setActivities(List<WriterActivitiesItemInfo> list) {
        this.activities = list;
    }

    public void setActivityIds(List<String> activityIds) {
        this.activityIds = activityIds;
    }

    /**
     * Appends rather than replaces, and ignores a null activity.
     */
    public void setActivityPageList(Activity activity) {
        if (activity != null) {
            activityPageList.add(activity);
        }
    }

    public void setActivitySelectInfo(List<WriterActivitiesItemInfo> activitySelectInfo) {
        this.activitySelectInfo = activitySelectInfo;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAgeShow(String ageShow) {
        this.ageShow = ageShow;
    }

    public void setBookCoverId(int bookCoverId) {
        this.bookCoverId = bookCoverId;
    }

    public void setBookCoverSourcePath(String bookCoverSourcePath) {
        this.bookCoverSourcePath = bookCoverSourcePath;
    }

    public void setBookImg(Bitmap bookImg) {
        this.bookImg = bookImg;
    }

    /*
     * 保存所有的下拉框赋值
     * */
    public void setBookInfoAllData(WriterInfoTotalModel writerInfoTotalModel) {
        // Writes through the static instance, so getInstance must have run since the last
        // removeAllData. Each option list below goes through setListData, so a null or empty
        // source list keeps the options shown before.
        List<CreateItemValueModel> mGenderTypeValue = writerInfoTotalModel.getGenderType();
        /*---------------性别类型---------------------*/
        writerBookInfoData.setGenderTypeList(mGenderTypeValue);

        List<CreateItemValueModel> mLanguagesValue = writerInfoTotalModel.getLanguages();
        /*---------------语言---------------------*/
        writerBookInfoData.setLanguagesList(mLanguagesValue);

        List<CreateItemValueModel> mNovelTypesValue = writerInfoTotalModel.getNovelTypes();
        /*---------------小说类型---------------------*/
        if (mNovelTypesValue != null && mNovelTypesValue.size() > 0) {
            // Stores the value of the first entry keyed ORIGINAL as novelType, overwriting the
            // type setDetailsInfoData took from the book. With no such entry, novelType keeps its
            // old value.
            for (int i = 0; i < mNovelTypesValue.size(); i++) {
                CreateItemValueModel mNovelTypesValueModel = mNovelTypesValue.get(i);
                if (mNovelTypesValueModel != null && !TextUtils.isEmpty(mNovelTypesValueModel.getKey())) {
                    if (mNovelTypesValueModel.getKey().equals("ORIGINAL")) {
                        writerBookInfoData.setNovelType(mNovelTypesValueModel.getValue());
                        break;
                    }
                }
            }

        }
        writerBookInfoData.setNovelTypesList(mNovelTypesValue);

        List<CreateItemValueModel> mProtagonistGenderValue = writerInfoTotalModel.getProtagonistGender();
        /*---------------主角性别---------------------*/
        writerBookInfoData.setProtagonistGenderList(mProtagonistGenderValue);

        List<CreateItemValueModel> mTargetAudiencesValue = writerInfoTotalModel.getTargetAudiences();
        /*---------------目标受众---------------------*/
        writerBookInfoData.setTargetAudiencesList(mTargetAudiencesValue);

        List<CreateItemValueModel> mWriteStatusValue = writerInfoTotalModel.getWriteStatus();
        /*---------------写作状态---------------------*/
        writerBookInfoData.setWriteStatusList(mWriteStatusValue);

        List<CreateItemValueModel> mList = writerInfoTotalModel.getContentRating();
        /*---------------内容分级---------------------*/
        writerBookInfoData.setContentRatingList(mList);
        // The same list is stored twice, as display strings and as full models. The models are
        // replaced even when the list is null or empty, while the strings are not.
        writerBookInfoData.setContentRatingListData(mList);
        // Sets ageShow to the value of the entry whose key equals the stored grade. The loop does
        // not stop at a match, so with duplicate keys the last one wins. If grade is empty or
        // nothing matches, ageShow keeps its old value. For example, grade "G1" and an entry (G1,
        // "Teen") give ageShow "Teen".
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                CreateItemValueModel model = mList.get(i);
                if (model == null) {
                    continue;
                }

                String key = model.getKey();
                if (!TextUtils.isEmpty(key)) {
                    String grade = writerBookInfoData.getGrade();
                    if (!TextUtils.isEmpty(grade)) {
                        if (grade.equals(key)) {
                            writerBookInfoData.setAgeShow(model.getValue());
                        }
                    }
                }
            }

        }

        // Match the selected language key; if none matches, fall back to the default language
        String selectKey = writerBookInfoData.getKeyLanguage();
        // If either the option list or the stored key is null, nothing is resolved and all three
        // language fields keep their values.
        if (mLanguagesValue != null && selectKey != null) {
            for (CreateItemValueModel createItemValueModel : mLanguagesValue) {
                if (createItemValueModel == null) {
                    continue;
                }
                // Entries with an empty key or value can never be chosen, in this search or in the
                // fallback.
                if (TextUtils.isEmpty(createItemValueModel.getKey()) || TextUtils.isEmpty(createItemValueModel.getValue())) {
                    continue;
                }
                // On a match, the shown and value languages both take the entry's value, and the
                // method returns at once, skipping the fallback.
                if (selectKey.equals(createItemValueModel.getKey())) {
                    writerBookInfoData.setBookLanguage(createItemValueModel.getValue());
                    writerBookInfoData.setBookValueLanguage(createItemValueModel.getValue());
                    writerBookInfoData.setKeyLanguage(createItemValueModel.getKey());
                    return;
                }
            }
            // No entry matched, so the key switches to the default language name before a second
            // search. If that search also fails, keyLanguage keeps the default while bookLanguage
            // and bookValueLanguage keep their previous values.
            writerBookInfoData.setKeyLanguage(LanguageUtils.getWriterCenterDefaultLanguageName());
            for (CreateItemValueModel createItemValueModel : mLanguagesValue) {
                if (createItemValueModel == null) {
                    continue;
                }
                if (TextUtils.isEmpty(createItemValueModel.getKey()) || TextUtils.isEmpty(createItemValueModel.getValue())) {
                    continue;
                }
                if (writerBookInfoData.getKeyLanguage().equals(createItemValueModel.getKey())) {
                    writerBookInfoData.setBookLanguage(createItemValueModel.getValue());
                    writerBookInfoData.setBookValueLanguage(createItemValueModel.getValue());
                    writerBookInfoData.setKeyLanguage(createItemValueModel.getKey());
                    break;
                }
            }
        }
    }

    public void setBookLanguage(String bookLanguage) {
        this.bookLanguage = bookLanguage;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setBookTypeOne(int bookTypeOne) {
        this.bookTypeOne = bookTypeOne;
    }

    public void setBookValueLanguage(String bookValueLanguage) {
        this.bookValueLanguage = bookValueLanguage;
    }

    public void setContentRatingList(List<CreateItemValueModel> contentRatingList) {
        setListData(this.contentRatingList, contentRatingList);
    }

    /**
     * Stores the caller's list itself and accepts null.
     */
    public void setContentRatingListData(List<CreateItemValueModel> contentRatingListData) {
        this.contentRatingListData = contentRatingListData;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }


    /**
     * Copies a fetched book into the shared instance. A null detail changes nothing, and a null
     * book still lets the activity part run. It writes through the static instance and should run
     * before setBookInfoAllData, so the grade and language key are in place for that method's
     * lookups.
     */
    public void setDetailsInfoData(WriterBookDetail writerBookDetail) {
        if (writerBookDetail == null) {
            return;
        }
        WriteBookDetailInfo writeBookDetailInfo = writerBookDetail.getBook();
        List<String> activityIds = writerBookDetail.getActivityIds();

        if (writeBookDetailInfo != null) {
            String bookName = writeBookDetailInfo.getBookName();
            writerBookInfoData.setBookTitle(bookName);

            String cover = writeBookDetailInfo.getCover();
            writerBookInfoData.setCover(cover);

            String language = writeBookDetailInfo.getLanguage();
            // Only the key is stored here; the shown language texts are resolved later by
            // setBookInfoAllData.
            writerBookInfoData.setKeyLanguage(language);

            String protagonistGender = writeBookDetailInfo.getProtagonistGender();
            writerBookInfoData.setSex(protagonistGender);

            String grade = writeBookDetailInfo.getGrade();
            writerBookInfoData.setGrade(grade);
            // The grade goes into both grade and age, and grade is later matched against
            // content-rating keys to find ageShow.
            writerBookInfoData.setAge(grade);

            String novelType = writeBookDetailInfo.getNovelType();
            writerBookInfoData.setNovelType(novelType);

            String introduction = writeBookDetailInfo.getIntroduction();
            writerBookInfoData.setSynopsis(introduction);

            String tagIds = writeBookDetailInfo.getTagIds();
            writerBookInfoData.setTagIds(tagIds);

            List<Integer> typeOneIds = writeBookDetailInfo.getTypeOneIds();

            // Only the first id of each type list is kept, so [5, 9] stores 5. A null or empty
            // list leaves the previous id.
            if (typeOneIds != null && typeOneIds.size() > 0) {
                int typeOneId = typeOneIds.get(0);
                writerBookInfoData.setBookTypeOne(typeOneId);
            }

            List<Integer> typeTwoIds = writeBookDetailInfo.getTypeTwoIds();
            if (typeTwoIds != null && typeTwoIds.size() > 0) {
                int typeTwoId = typeTwoIds.get(0);
                writerBookInfoData.setGenreTypeId(typeTwoId);
            }

            int bookCoverId = writeBookDetailInfo.getBookCoverId();
            writerBookInfoData.setBookCoverId(bookCoverId);


            String bookCoverSourcePath = writeBookDetailInfo.getBookCoverSourcePath();
            writerBookInfoData.setBookCoverSourcePath(bookCoverSourcePath);
        }
        /*---------设置所有活动id-----------*/
        if (activityIds != null) {
            // A null list leaves earlier ids in place.
            writerBookInfoData.setActivityIds(activityIds);
        }
        List<WriterActivitiesItemInfo> activityInfo = writerBookDetail.getActivityInfo();
        // Each activity is marked selected and added to the existing selected list without
        // replacing it, so entries from earlier calls stay until removeAllData.
        if (activityInfo != null && activityInfo.size() > 0) {
            for (WriterActivitiesItemInfo writerActivitiesItemInfo : activityInfo) {
                writerActivitiesItemInfo.setSelectItem(true);
                writerBookInfoData.getActivitySelectInfo().add(writerActivitiesItemInfo);
            }
        }
    }

    public void setGenderTypeList(List<CreateItemValueModel> genderTypeList) {
        setListData(this.genderTypeList, genderTypeList);
    }

    public void setGenreType(String genreType) {
        this.genreType = genreType;
    }

    public void setGenreTypeId(int genreTypeId) {
        this.genreTypeId = genreTypeId;
    }

    /**
     * Follows the same rule as setListData but reads subtype names: a null or empty source keeps
     * the old names, and null subtypes are skipped.
     */
    public void setGenreTypeList(List<WriterBookGenreSubTypes> writerBookGenreSubTypes) {
        if (writerBookGenreSubTypes != null && writerBookGenreSubTypes.size() > 0) {
            genreTypeList.clear();
            for (WriterBookGenreSubTypes mWriterBookGenreSubTypes : writerBookGenreSubTypes) {
                if (mWriterBookGenreSubTypes != null) {
                    String name = mWriterBookGenreSubTypes.getName();
                    genreTypeList.add(name);
                }
            }
        }
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setKeyLanguage(String keyLanguage) {
        this.keyLanguage = keyLanguage;
    }

    public void setLanguagesList(List<CreateItemValueModel> languagesList) {
        setListData(this.languagesList, languagesList);
    }

    public void setMature(int mature) {
        this.mature = mature;
    }

    public void setNovelType(String novelType) {
        this.novelType = novelType;
    }

    public void setNovelTypesList(List<CreateItemValueModel> novelTypesList) {
        setListData(this.novelTypesList, novelTypesList);
    }

    public void setProtagonistGenderList(List<CreateItemValueModel> protagonistGenderList) {
        setListData(this.protagonistGenderList, protagonistGenderList);
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSexShow(String sexShow) {
        this.sexShow = sexShow;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTags(List<WriterTagItemInfo> tags) {
        this.tags = tags;
    }

    public void setTargetAudiencesList(List<CreateItemValueModel> targetAudiencesList) {
        setListData(this.targetAudiencesList, targetAudiencesList);
    }

    public void setWriteStatusList(List<CreateItemValueModel> writeStatusList) {
        setListData(this.writeStatusList, writeStatusList);
    }

    /**
     * Resets the shared record before another book is set up. Both bitmaps are recycled before
     * being dropped, so no earlier reference to them may be drawn again.
     */
    public void removeAllData() {
        if (activityIds != null) {
            activityIds.clear();
        }
        if (bookImg != null) {
            bookImg.recycle();
        }
        bookImg = null;

        if (originalBookImg != null) {
            originalBookImg.recycle();
        }
        originalBookImg = null;


        languagesList.clear();
        novelTypesList.clear();
        protagonistGenderList.clear();
        writeStatusList.clear();
        genderTypeList.clear();
        targetAudiencesList.clear();
        contentRatingList.clear();
        genreTypeList.clear();
        activityPageList.clear();


        bookCoverId = 0;
        bookCoverSourcePath = null;
        bookTitle = null;
        age = null;
        ageShow = null;
        bookLanguage = null;
        bookValueLanguage = null;
        keyLanguage = null;
        cover = null;
        sex = null;
        sexShow = null;
        novelType = null;
        genreType = null;
        synopsis = null;
        grade = null;
        tagIds = null;
        genreTypeId = 0;
        if (tags != null) {
            tags.clear();
        }
        if (activitySelectInfo != null) {
            activitySelectInfo.clear();
        }
        // Dropping the static reference makes the next getInstance build a new object. A caller
        // still holding this one keeps a partly cleared instance.
        if (writerBookInfoData != null) {
            writerBookInfoData = null;
        }
    }


}
