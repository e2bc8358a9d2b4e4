/*
 * Carries one chapter between the reader's screens and its layout code: identity strings, where
 * the text file is, display flags and reading-position counters. It can be copied field by field
 * or sent through a Parcel, and both paths have to list the same fields, the parcel ones in
 * matching order. The byte range and charset come from the attached file info when there is one,
 * otherwise from defaults and the file on disk. getCacheKey joins book, chapter and path into one
 * string key.
 */
package reader.xo.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;

/**
 * One chapter as the reader opens it: which book and chapter, where its text lives, how it is
 * shown, and the reading position the reader reports back.
 */
public class XoFile implements Parcelable {

    public String bookId;
    public String bookName;
    public String chapterId;
    public String chapterName;
    public String author;
    public String language;
    public String source;

    /** The chapter file on disk. */
    public String filePath;
    /**
     * When set, its charsetName and size take precedence in getCharsetName and getEndOffset over
     * the UTF-8 default and the file's length on disk.
     */
    public FileInfo fileInfo;

    /** A header line put before the text, when showHeader is set. */
    public String headerText;
    public boolean showHeader;

    /** Text of the line at the reading position. */
    public String lineText;

    public int currentPos;
    public int progress;
    /**
     * Starts at -1 rather than 0; both the copy constructor and the parcel carry the value across.
     */
    public int anchor = -1;
    public int total;
    public int totalLength;
    public int startPos;
    public int endPos;
    public int pageStartPos;
    public int pageEndPos;
    public int readOffset;
    public int currentCharIndex;
    public int totalCharCount;
    public int currentPosition;
    public int pageCount;
    public int pageIndex;

    public boolean isFirstChapter;
    public boolean isStartChapter;
    public boolean noPreviousChapter;
    public boolean isLocal;
    public boolean isDownloaded;
    public boolean inShelf;
    /** Encrypted chapters are read through the host's text loader. */
    public boolean isEncrypted;
    public boolean isNrFormat;
    public boolean pageEnabled;
    public boolean isComic;
    public boolean isThai;
    public boolean scrollable;
    /** Lines wrap between words rather than inside them. */
    public boolean wordBreak = true;
    public boolean markFirstLine;

    public XoFile() {
    }

    /**
     * Copies every field; fileInfo ends up as the same object, not a copy, so changes to it show
     * through both instances. A new field has to be added here as well.
     */
    public XoFile(XoFile o) {
        bookId = o.bookId;
        bookName = o.bookName;
        chapterId = o.chapterId;
        chapterName = o.chapterName;
        author = o.author;
        language = o.language;
        source = o.source;
        filePath = o.filePath;
        fileInfo = o.fileInfo;
        headerText = o.headerText;
        showHeader = o.showHeader;
        lineText = o.lineText;
        currentPos = o.currentPos;
        progress = o.progress;
        anchor = o.anchor;
        total = o.total;
        totalLength = o.totalLength;
        startPos = o.startPos;
        endPos = o.endPos;
        pageStartPos = o.pageStartPos;
        pageEndPos = o.pageEndPos;
        readOffset = o.readOffset;
        currentCharIndex = o.currentCharIndex;
        totalCharCount = o.totalCharCount;
        currentPosition = o.currentPosition;
        pageCount = o.pageCount;
        pageIndex = o.pageIndex;
        isFirstChapter = o.isFirstChapter;
        isStartChapter = o.isStartChapter;
        noPreviousChapter = o.noPreviousChapter;
        isLocal = o.isLocal;
        isDownloaded = o.isDownloaded;
        inShelf = o.inShelf;
        isEncrypted = o.isEncrypted;
        isNrFormat = o.isNrFormat;
        pageEnabled = o.pageEnabled;
        isComic = o.isComic;
        isThai = o.isThai;
        scrollable = o.scrollable;
        wordBreak = o.wordBreak;
        markFirstLine = o.markFirstLine;
    }

    /** The charset the file was detected in; UTF-8 until detection ran. */
    public String getCharsetName() {
        // A null info object and an empty charset name both give UTF-8.
        if (fileInfo == null || TextUtils.isEmpty(fileInfo.charsetName)) {
            return "UTF-8";
        }
        return fileInfo.charsetName;
    }

    /** First byte of the chapter in its file. */
    public long getStartOffset() {
        return 0;
    }

    /** End byte of the chapter in its file: the whole file. */
    public long getEndOffset() {
        // A present fileInfo wins even when its size is 0; without it, an empty path gives 0, and
        // so does a path to a missing file, because File.length returns 0 for it.
        if (fileInfo != null) {
            return fileInfo.size;
        }
        return TextUtils.isEmpty(filePath) ? 0 : new File(filePath).length();
    }

    /** Identifies the laid-out chapter: book, chapter and file. */
    public String getCacheKey() {
        // Null fields show up as the text null; for bookId 7, chapterId 12 and file c.txt the key
        // is 7_12_c.txt.
        return bookId + "_" + chapterId + "_" + filePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookId);
        dest.writeString(bookName);
        dest.writeString(chapterId);
        dest.writeString(chapterName);
        dest.writeString(author);
        dest.writeString(language);
        dest.writeString(source);
        dest.writeString(filePath);
        // A null fileInfo is written as a null marker, which readParcelable turns back into null.
        dest.writeParcelable(fileInfo, flags);
        dest.writeString(headerText);
        dest.writeString(lineText);
        // Fifteen ints in a fixed order; the Parcel constructor reads them back by index, so the
        // order here and there must match field for field.
        dest.writeIntArray(new int[]{currentPos, progress, anchor, total, totalLength,
                startPos, endPos, pageStartPos, pageEndPos, readOffset, currentCharIndex, totalCharCount,
                currentPosition, pageCount, pageIndex});
        // Also fifteen entries; showHeader comes first here, unlike its place among the fields,
        // and wordBreak at index 13 keeps its value only because it is written out.
        dest.writeBooleanArray(new boolean[]{showHeader, isFirstChapter, isStartChapter, noPreviousChapter, isLocal,
                isDownloaded, inShelf, isEncrypted, isNrFormat, pageEnabled, isComic, isThai, scrollable, wordBreak,
                markFirstLine});
    }

    /**
     * Reads in the order writeToParcel wrote: eight strings, fileInfo, two strings, then the int
     * and boolean arrays; any mismatch shifts every later value.
     */
    protected XoFile(Parcel in) {
        bookId = in.readString();
        bookName = in.readString();
        chapterId = in.readString();
        chapterName = in.readString();
        author = in.readString();
        language = in.readString();
        source = in.readString();
        filePath = in.readString();
        // FileInfo's class loader lets the parcel rebuild that object.
        fileInfo = in.readParcelable(FileInfo.class.getClassLoader());
        headerText = in.readString();
        lineText = in.readString();
        int[] i = in.createIntArray();
        currentPos = i[0];
        progress = i[1];
        anchor = i[2];
        total = i[3];
        totalLength = i[4];
        startPos = i[5];
        endPos = i[6];
        pageStartPos = i[7];
        pageEndPos = i[8];
        readOffset = i[9];
        currentCharIndex = i[10];
        totalCharCount = i[11];
        currentPosition = i[12];
        pageCount = i[13];
        pageIndex = i[14];
        boolean[] b = in.createBooleanArray();
        showHeader = b[0];
        isFirstChapter = b[1];
        isStartChapter = b[2];
        noPreviousChapter = b[3];
        isLocal = b[4];
        isDownloaded = b[5];
        inShelf = b[6];
        isEncrypted = b[7];
        isNrFormat = b[8];
        pageEnabled = b[9];
        isComic = b[10];
        isThai = b[11];
        scrollable = b[12];
        wordBreak = b[13];
        markFirstLine = b[14];
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild XoFile objects and arrays from a
     * Parcel.
     */
    public static final Creator<XoFile> CREATOR = new Creator<XoFile>() {
        @Override
        public XoFile createFromParcel(Parcel in) {
            return new XoFile(in);
        }

        @Override
        public XoFile[] newArray(int size) {
            return new XoFile[size];
        }
    };
}
