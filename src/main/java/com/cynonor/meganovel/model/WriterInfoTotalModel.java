/*
 * Carries the option lists for the book setup form: activities, plus seven key/value lists for
 * content rating, gender type, languages, novel types, protagonist gender, target audiences and
 * write status. WriterBookInfoData.setBookInfoAllData reads the seven key/value lists. It turns
 * each one into display strings and uses the language and content-rating keys to resolve the
 * current choices.
 */
package com.cynonor.meganovel.model;

import java.util.List;

public class WriterInfoTotalModel {
    /**
     * Activities use their own model type rather than CreateItemValueModel, and setBookInfoAllData
     * does not read them.
     */
    private List<WriterActivitiesModel> activities;
    /**
     * Keys here are compared with the book's grade to pick the age text shown.
     */
    private List<CreateItemValueModel> contentRating;
    private List<CreateItemValueModel> genderType;
    /**
     * Each entry's key is matched against the stored language key, and its value becomes the shown
     * language.
     */
    private List<CreateItemValueModel> languages;
    private List<CreateItemValueModel> novelTypes;
    private List<CreateItemValueModel> protagonistGender;
    private List<CreateItemValueModel> targetAudiences;
    private List<CreateItemValueModel> writeStatus;

    public List<WriterActivitiesModel> getActivities() {
        return activities;
    }

    public List<CreateItemValueModel> getContentRating() {
        return contentRating;
    }

    public List<CreateItemValueModel> getGenderType() {
        return genderType;
    }

    public List<CreateItemValueModel> getLanguages() {
        return languages;
    }

    public List<CreateItemValueModel> getNovelTypes() {
        return novelTypes;
    }

    public List<CreateItemValueModel> getProtagonistGender() {
        return protagonistGender;
    }

    public List<CreateItemValueModel> getTargetAudiences() {
        return targetAudiences;
    }

    public List<CreateItemValueModel> getWriteStatus() {
        return writeStatus;
    }

    public void setActivities(List<WriterActivitiesModel> activities) {
        this.activities = activities;
    }

    public void setContentRating(List<CreateItemValueModel> contentRating) {
        this.contentRating = contentRating;
    }

    public void setGenderType(List<CreateItemValueModel> genderType) {
        this.genderType = genderType;
    }

    public void setLanguages(List<CreateItemValueModel> languages) {
        this.languages = languages;
    }

    public void setNovelTypes(List<CreateItemValueModel> novelTypes) {
        this.novelTypes = novelTypes;
    }

    public void setProtagonistGender(List<CreateItemValueModel> protagonistGender) {
        this.protagonistGender = protagonistGender;
    }

    public void setTargetAudiences(List<CreateItemValueModel> targetAudiences) {
        this.targetAudiences = targetAudiences;
    }

    public void setWriteStatus(List<CreateItemValueModel> writeStatus) {
        this.writeStatus = writeStatus;
    }
}
