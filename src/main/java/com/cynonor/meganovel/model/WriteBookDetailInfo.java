/*
 * Serializable bean describing one book: identifiers, name and cover fields, classification
 * values, status strings and a pen name, each in a private field with a matching getter and
 * setter. No method validates, converts or copies data, so every value set is returned exactly as
 * stored, and the two id lists are shared by reference with whoever set them. The int fields read
 * 0 until set, while the string and list fields read null.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class WriteBookDetailInfo implements Serializable {

    private String authorId;

    private String bookId;

    private String bookName;

    private String cover;

    private String protagonistGender;

    private String novelType;

    /**
     * A single String, while the type ids below are lists of Integer, so any splitting of tags
     * into separate ids happens outside this class.
     */
    private String tagIds;

    private String targetAudience;

    /**
     * Primitive int, so an unset cover id reads 0; cover and bookCoverSourcePath are separate
     * strings that are not derived from it.
     */
    private int bookCoverId;

    private String bookCoverSourcePath;

    /**
     * Held as an int rather than a boolean, and no range is checked, so any integer value given to
     * setMature is kept.
     */
    private int mature;

    private String introduction;

    private String language;

    private String grade;

    /**
     * These Integer lists may hold null elements or duplicates, since nothing here filters them; a
     * null list means the ids were never set.
     */
    private List<Integer> typeOneIds;

    private List<Integer> typeTwoIds;

    /**
     * status, contractStatus and writeStatus are independent strings; nothing here ties them
     * together or checks their values.
     */
    private String status;

    private String ratings;

    private String period;

    private String contractStatus;

    /**
     * Like mature, an int with no range check that defaults to 0.
     */
    private int free;

    private String pseudonym;

    private String writeStatus;

    public String getAuthorId() {
        return authorId;
    }

    public int getBookCoverId() {
        return bookCoverId;
    }

    public String getBookCoverSourcePath() {
        return bookCoverSourcePath;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getCover() {
        return cover;
    }

    public int getFree() {
        return free;
    }

    public String getGrade() {
        return grade;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLanguage() {
        return language;
    }

    public int getMature() {
        return mature;
    }

    public String getNovelType() {
        return novelType;
    }

    public String getPeriod() {
        return period;
    }

    public String getProtagonistGender() {
        return protagonistGender;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getRatings() {
        return ratings;
    }

    public String getStatus() {
        return status;
    }

    public String getTagIds() {
        return tagIds;
    }

    public String getTargetAudience() {
        return targetAudience;
    }

    public List<Integer> getTypeOneIds() {
        return typeOneIds;
    }

    public List<Integer> getTypeTwoIds() {
        return typeTwoIds;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setBookCoverId(int bookCoverId) {
        this.bookCoverId = bookCoverId;
    }

    public void setBookCoverSourcePath(String bookCoverSourcePath) {
        this.bookCoverSourcePath = bookCoverSourcePath;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMature(int mature) {
        this.mature = mature;
    }

    public void setNovelType(String novelType) {
        this.novelType = novelType;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setProtagonistGender(String protagonistGender) {
        this.protagonistGender = protagonistGender;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTargetAudience(String targetAudience) {
        this.targetAudience = targetAudience;
    }

    /**
     * Keeps the caller's list instance, so adding to that list afterwards also changes what
     * getTypeOneIds returns.
     */
    public void setTypeOneIds(List<Integer> typeOneIds) {
        this.typeOneIds = typeOneIds;
    }

    public void setTypeTwoIds(List<Integer> typeTwoIds) {
        this.typeTwoIds = typeTwoIds;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }
}
