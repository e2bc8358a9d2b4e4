/*
 * Carries a Book together with a set of its chapters as a Serializable object tree.
 * WritingChapterModel holds the Book, a ChaptersBean of RecordsBean entries, a message string, a
 * long time value and a FollowUpTaskListInfo. Each RecordsBean can point to neighbouring records
 * through prev and next, also names them by id and title, and may carry a CheckInfoBeanX with
 * review state. Most fields have getters only, so this code gives no way to assign them. Java
 * serialization of the model writes the whole reachable graph, including linked records and nested
 * beans.
 */
package com.cynonor.meganovel.model;

import com.cynonor.meganovel.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class WritingChapterModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies loadable after compatible changes to the
     * class. Changing it makes older serialized data fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -1002669437718549599L;
    /**
     * Serializing this model with a non-null book or keyBookTask requires those types to be
     * Serializable, or writeObject throws NotSerializableException.
     */
    private Book book;
    private ChaptersBean chapters;
    private String idealWordCountMsg;
    /**
     * currentTime is a long with no setter and no unit stated here, and it reads 0 if never
     * assigned.
     */
    private long currentTime;

    private FollowUpTaskListInfo keyBookTask;


    public Book getBook() {
        return book;
    }

    public ChaptersBean getChapters() {
        return chapters;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getIdealWordCountMsg() {
        return idealWordCountMsg;
    }

    public FollowUpTaskListInfo getKeyBookTask() {
        return keyBookTask;
    }

    public void setIdealWordCountMsg(String idealWordCountMsg) {
        this.idealWordCountMsg = idealWordCountMsg;
    }

    public void setKeyBookTask(FollowUpTaskListInfo keyBookTask) {
        this.keyBookTask = keyBookTask;
    }

    public static class ChaptersBean implements Serializable {
        private static final long serialVersionUID = -3318810021849718595L;

        /**
         * records is returned as stored and may be null. size is a separate int, so this class
         * does not keep it equal to records.size().
         */
        private List<RecordsBean> records;
        private int size;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public static class RecordsBean implements Serializable {
            private static final long serialVersionUID = 1580955247141056151L;
            /**
             * id starts as an empty string rather than null, so a caller reading an id that was
             * never set gets a non-null value. The other strings here start as null.
             */
            private String id = "";
            private String bookId;
            private int type;
            /**
             * index and sequence are stored separately, and neither is derived from the other.
             */
            private int index;//章节序号
            private int sequence;//章节序号
            private long utime; //修改时间戳
            private long ctime;//创建时间戳
            private long publishTime;//发布时间戳
            private String chapterName;//章节标题
            private String content;//章节内容
            private int status; //章节状态
            private int price; //价格
            /**
             * wordNum is a double even though it holds a count, so a caller that needs a whole
             * number must round or truncate it.
             */
            private double wordNum; //字数
            private String filePath;
            private String previewContent; //章节内容预览

            /**
             * prev and next can link records into a chain. When two records point at each other,
             * Java serialization writes each object once and restores the cycle. A long chain is
             * written recursively, one nested call per link.
             */
            private RecordsBean prev;
            private RecordsBean next;
            /**
             * The neighbour ids and names are kept apart from prev and next, so they can be
             * present even when the linked objects are null.
             */
            private int prevChapterId;
            private int nextChapterId;
            private String prevChapterName;
            private String nextChapterName;
            private int allowCopy;
            private String volumeId;

            private CheckInfoBeanX checkInfo;

            private String note;
            private boolean newNoteChapter;

            public int getAllowCopy() {
                return allowCopy;
            }

            public String getBookId() {
                return bookId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public CheckInfoBeanX getCheckInfo() {
                return checkInfo;
            }

            public String getContent() {
                return content;
            }

            public long getCtime() {
                return ctime;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getId() {
                return id;
            }

            public int getIndex() {
                return index;
            }

            public RecordsBean getNext() {
                return next;
            }

            public int getNextChapterId() {
                return nextChapterId;
            }

            public String getNextChapterName() {
                return nextChapterName;
            }

            public String getNote() {
                return note;
            }

            public RecordsBean getPrev() {
                return prev;
            }

            public int getPrevChapterId() {
                return prevChapterId;
            }

            public String getPrevChapterName() {
                return prevChapterName;
            }

            public String getPreviewContent() {
                return previewContent;
            }

            public int getPrice() {
                return price;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public int getSequence() {
                return sequence;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public long getUtime() {
                return utime;
            }

            public String getVolumeId() {
                return volumeId;
            }

            public double getWordNum() {
                return wordNum;
            }

            public boolean isNewNoteChapter() {
                return newNoteChapter;
            }

            /**
             * type is the only field of RecordsBean that has a setter.
             */
            public void setType(int type) {
                this.type = type;
            }

            /**
             * Holds the review statuses and reject reasons as strings, one pair for the chapter
             * and a note-prefixed pair for its note, plus a restore flag.
             */
            public static class CheckInfoBeanX implements Serializable {


                private static final long serialVersionUID = 6250485992869779015L;
                private String checkStatus;
                private String noteRejectReason;
                private String rejectReason;
                private String noteCheckStatus;
                private boolean restore;

                public String getCheckStatus() {
                    return checkStatus;
                }

                public String getNoteCheckStatus() {
                    return noteCheckStatus;
                }

                public String getNoteRejectReason() {
                    return noteRejectReason;
                }

                public String getRejectReason() {
                    return rejectReason;
                }

                /**
                 * The boolean getter uses get instead of is, and bean introspection still reports
                 * restore as a readable property through getRestore.
                 */
                public boolean getRestore() {
                    return restore;
                }
            }
        }
    }
}
