/*
 * Unpacks an EPUB archive into a cache folder and reads its packaging files to build an EpubInfo
 * with a title, a cover image path and a chapter list. parseEpub runs the steps in order:
 * findRootFile gets the OPF path from META-INF/container.xml, parseOpf fills a BookManifest,
 * restrictToDir drops paths outside the unpacked folder, parseNcx adds table-of-contents labels,
 * and BookManifest.toEpubInfo builds the result, which may open HTML pages through findImage. One
 * XmlPullParser is shared by every step, and each step calls setInput on it first, so the steps
 * must run one after another.
 */
package reader.xo.layout;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import reader.xo.XoLog;
import reader.xo.model.EpubChapter;
import reader.xo.model.EpubInfo;
import reader.xo.util.ZipUtils;

/**
 * 解析 EPUB
 *
 */
public class EpubParser {

    /**
     * EPUB 信息
     */
    public static class BookManifest {
        //OPF 所在目录
        public String opfDir;
        //标题
        public String title;
        //书籍封面
        public String coverId;
        //封面文件
        public String coverHref;
        // key:item file; value:media type
        public HashMap<String, String> mediaTypes = new HashMap<>();
        // key:item id(manifest); value:html file
        public HashMap<String, String> idToHref = new HashMap<>();
        // 目录标题:key:filename; value:toc label, 目录文字
        public HashMap<String, String> navTitles = new HashMap<>();
        // 目录文件 id
        public String tocId;
        //书籍内容 html 文件
        public ArrayList<String> spineIds = new ArrayList<>();

        /**
         * opfDir is the OPF file's parent directory. Manifest and guide hrefs are joined onto it,
         * so stored hrefs are full paths under the unpacked book.
         */
        public BookManifest(String opfDir) {
            this.opfDir = opfDir;
        }

        //目录文件
        public String getTocPath() {
            // Null when the spine had no toc attribute, or when restrictToDir removed that id
            // because its file lay outside the unpacked folder.
            return tocId != null ? idToHref.get(tocId) : null;
        }

        /**
         * Picks the cover through fallbacks, each tried only while the cover is still empty: the
         * id named by meta name="cover", then an item with id "cover" if its media type is
         * image/jpeg, then the first image in the guide's cover page, then the first image in the
         * first spine document. It then builds one chapter per spine id, in spine order.
         */
        public EpubInfo toEpubInfo(XmlPullParser xmlParser) {
            EpubInfo epubInfo = new EpubInfo();
            epubInfo.title = title;

            if (coverId != null) {
                epubInfo.cover = idToHref.get(coverId);
            }

            if (TextUtils.isEmpty(epubInfo.cover)) {
                String cover = idToHref.get("cover");
                String mediaType = mediaTypes.get(cover);

                // mediaTypes is keyed by the same normalized path that idToHref holds, so the path
                // found by id also finds the media type.
                if (cover != null && "image/jpeg".equals(mediaType)) {
                    epubInfo.cover = cover;
                }
            }

            if (TextUtils.isEmpty(epubInfo.cover) && !TextUtils.isEmpty(coverHref)) {
                epubInfo.cover = findImage(xmlParser, coverHref); //封面
            }

            if (TextUtils.isEmpty(epubInfo.cover) && spineIds.size() > 0) {
                String firstHref = idToHref.get(spineIds.get(0));
                if (!TextUtils.isEmpty(firstHref)) {
                    epubInfo.cover = findImage(xmlParser, firstHref);
                }
            }

            epubInfo.chapters = new ArrayList<>();
            for (String spineId : spineIds) {
                EpubChapter chapter = new EpubChapter();
                chapter.id = spineId;
                // href is null when the spine names an id that is missing from the manifest or
                // that was dropped by restrictToDir.
                String href = idToHref.get(spineId);
                chapter.href = href;

                if (href != null) {
                    // navTitles keys and idToHref values share the stripExtension normalization,
                    // so a manifest path "/b/OEBPS/ch1.html" matches a navPoint src "ch1.html#p3"
                    // resolved from that same directory.
                    chapter.title = navTitles.get(href);
                }
                if (chapter.title == null) {
                    chapter.title = "";
                }
                // Only chapters that EpubChapter.hasContentFile() accepts are kept, so the chapter
                // list can be shorter than spineIds.
                if (chapter.hasContentFile()) {
                    epubInfo.chapters.add(chapter);
                }
            }
            return epubInfo;
        }
    }

    /**
     * 目录
     */
    public static class NavPoint {
        public String text;
        public String src;

        /**
         * parseNcx checks this on every end tag, so a point is recorded only once both its label
         * and its target path are set.
         */
        public boolean isComplete() {
            if (TextUtils.isEmpty(text)) return false;
            if (TextUtils.isEmpty(src)) return false;
            return true;
        }
    }

    // 路径截断用的后缀
    public static final String[] SUFFIXES = new String[]{
            ".html",
            ""
    };

    // 解析文件 <manifest>
// 获取 : item id; item type; item file
    private static void parseManifestItem(XmlPullParser xmlParser, BookManifest manifest) {
        // Called for every start tag inside the manifest section, and only item elements with a
        // non-empty href are recorded. Example: opfDir "/b/OEBPS" and href "Text/ch1.html" give
        // "/b/OEBPS/Text/ch1.html", stored under the item id and used as the media-type key.
        if (!"item".equals(xmlParser.getName())) return;
        String src = xmlParser.getAttributeValue(null, "href");
        if (TextUtils.isEmpty(src)) return;
        src = manifest.opfDir + "/" + src;
        src = stripExtension(src);
        String id = xmlParser.getAttributeValue(null, "id");
        if (!TextUtils.isEmpty(id)) {
            manifest.idToHref.put(id, src);
        }
        String mediaType = xmlParser.getAttributeValue(null, "media-type");
        if (!TextUtils.isEmpty(mediaType)) {
            manifest.mediaTypes.put(src, mediaType);
        }
    }

    // 解析文件 <spine>
    private static void parseSpineItem(XmlPullParser xmlParser, BookManifest manifest) {
        // parseOpf also passes the spine start tag itself to this method, which is how the toc
        // attribute naming the NCX item is read. Each itemref appends its idref, so list order is
        // reading order and duplicates are kept.
        String tag = xmlParser.getName();
        if ("spine".equals(tag)) {
            manifest.tocId = xmlParser.getAttributeValue(null, "toc");
        } else if ("itemref".equals(tag)) {
            String idref = xmlParser.getAttributeValue(null, "idref");
            if (!TextUtils.isEmpty(idref)) {
                manifest.spineIds.add(idref);
            }
        }
    }

    // 获取封面信息
    private static void parseGuideReference(XmlPullParser xmlParser, BookManifest manifest) {
        // Only a reference of type "cover" is kept, and a later one overwrites an earlier one. The
        // href is joined to opfDir without going through stripExtension.
        if (!"reference".equals(xmlParser.getName())) return;
        String type = xmlParser.getAttributeValue(null, "type");
        if (!"cover".equals(type)) return;
        String href = xmlParser.getAttributeValue(null, "href");
        if (TextUtils.isEmpty(href)) return;
        manifest.coverHref = manifest.opfDir + "/" + href;
    }

    // 截去路径中后缀之后的部分
    private static String stripExtension(String path) {
        // ".html" is tried first: a path ending in it comes back unchanged, and a path containing
        // it is cut just after it, so "a/ch1.html#n2" becomes "a/ch1.html". The empty suffix
        // matches every path, so "a/ch1.xhtml" or "a/c.jpg" comes back unchanged.
        for (String suffix : SUFFIXES) {
            if (path.endsWith(suffix)) return path;
            if (path.contains(suffix))
                return path.substring(0, path.indexOf(suffix)) + suffix;
        }
        return path;
    }

    //删除文件
    public static boolean deleteRecursively(File file) {
        // Null returns false, a missing path counts as already deleted, and an existing plain file
        // returns false and is not deleted. Children are deleted depth first, and the walk stops
        // at the first failure.
        if (file == null) return false;
        if (!file.exists()) return true;
        if (!file.isDirectory()) return false;
        File[] files = file.listFiles();
        if (files == null || files.length == 0) return file.delete();
        for (File f : files) {
            if (f.isFile()) {
                if (!f.delete()) return false;
            } else if (f.isDirectory()) {
                if (!deleteRecursively(f)) return false;
            }
        }
        return file.delete();
    }

    /**
     * 解析 epub
     */
    public static EpubInfo parseEpub(String epubPath, String cachePath) {
        EpubInfo epubInfo = null;
        File file = new File(epubPath);
        // The folder name comes from the EPUB path's hashCode, so re-parsing the same path
        // replaces the earlier unpacked copy.
        String tmpPath = cachePath + "epub/cache/" + epubPath.hashCode() + "";
        File output = new File(tmpPath + "");
        File tmp = new File(tmpPath + "_temp/");
        try {
            if (output.exists()) {
                deleteRecursively(output);
            }
            // The archive is unpacked into a "_temp" sibling folder, and output is filled only by
            // the rename that follows. If the rename fails, nothing is parsed and null is
            // returned.
            ZipUtils.unzipFile(file, tmp);
            if (tmp.renameTo(output)) {
                XmlPullParserFactory pullFactory = XmlPullParserFactory.newInstance();
                pullFactory.setValidating(false);
                // Namespace awareness is off, so prefixed names such as "dc:title" and
                // "xlink:href" are matched literally by the readers below.
                pullFactory.setNamespaceAware(false);
                XmlPullParser xmlParser = pullFactory.newPullParser();
                String mainOpf = findRootFile(output, xmlParser);
                // full-path comes from the book's own container.xml, so it is checked against the
                // unpacked folder before it is opened.
                if (!TextUtils.isEmpty(mainOpf) && isInsideDir(output, output + "/" + mainOpf)) {
                    BookManifest manifest = parseOpf(output, mainOpf, xmlParser);
                    if (manifest != null) {
                        // This must run before getTocPath and toEpubInfo, which read idToHref and
                        // coverHref.
                        restrictToDir(output, manifest);
                        String tocPath = manifest.getTocPath();
                        if (!TextUtils.isEmpty(tocPath)) {
                            parseNcx(xmlParser, manifest, tocPath);
                        }
                        epubInfo = manifest.toEpubInfo(xmlParser);
                        // The cover may have been built from an img src inside a page, possibly
                        // with "../" segments, which restrictToDir never saw, so it is checked
                        // once more.
                        if (epubInfo != null && !TextUtils.isEmpty(epubInfo.cover)
                                && !isInsideDir(output, epubInfo.cover)) {
                            epubInfo.cover = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            XoLog.logThrowable(e);
        }
        return epubInfo;
    }

    // 路径是否位于目录之内
    private static boolean isInsideDir(File dir, String path) {
        try {
            // Canonical paths resolve "..", so "/c/123/../456/a" is rejected. The trailing
            // separator stops "/c/123abc" from passing as inside "/c/123". The folder itself does
            // not count as inside.
            String base = dir.getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    // 去掉位于解压目录之外的文件
    private static void restrictToDir(File dir, BookManifest manifest) {
        // Entries are removed through the iterator so the map can change during the walk. Spine
        // ids that point at a removed entry later get a null href.
        Iterator<Map.Entry<String, String>> it = manifest.idToHref.entrySet().iterator();
        while (it.hasNext()) {
            String href = it.next().getValue();
            if (href == null || !isInsideDir(dir, href)) {
                it.remove();
            }
        }
        if (manifest.coverHref != null && !isInsideDir(dir, manifest.coverHref)) {
            manifest.coverHref = null;
        }
    }

    // 封面文件名
    public static String findImage(XmlPullParser xmlParser, String htmlPath) {
        // Parses the page as XML and returns the first img reference, trying src, then href, then
        // xlink:href, and joins it to the page's directory. For example, "../img/c.jpg" in
        // "/b/Text/p.html" gives "/b/Text/../img/c.jpg". Returns null when there is no img tag or
        // a parse error stops the scan.
        InputStream is = null;
        try {
            File f = new File(htmlPath);
            is = new FileInputStream(f);
            xmlParser.setInput(is, "utf-8");
            int eventType = xmlParser.getEventType();
            String dir = f.getParent();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String src = null;
                if (eventType == XmlPullParser.START_TAG) {
                    if ("img".equals(xmlParser.getName())) {
                        src = xmlParser.getAttributeValue(null, "src");
                        if (src == null) {
                            src = xmlParser.getAttributeValue(null, "href");
                        }
                        if (src == null) {
                            src = xmlParser.getAttributeValue(null,
                                    "xlink:href");
                        }
                    }
                }
                if (src != null) {
                    return dir + File.separator + src;
                }
                try {
                    eventType = xmlParser.next();
                } catch (Exception e) {
                    XoLog.logThrowable(e);
                    break;
                }
            }
        } catch (Exception e) {
            XoLog.logThrowable(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    XoLog.logThrowable(e);
                }
            }
        }
        return null;
    }

    // 从 container.xml 获取 OPF 路径
    private static String findRootFile(File output, XmlPullParser xmlPullParser) {
        // Returns the full-path of the first rootfile element only. It returns null when
        // container.xml is absent or unreadable, or has no rootfile.
        String mainOpfPath = null;
        InputStream is = null;
        try {
            String pathContainerXml = output + "/META-INF/container.xml";
            File f = new File(pathContainerXml);
            is = new FileInputStream(f);
            xmlPullParser.setInput(is, "utf-8");

            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG &&
                        TextUtils.equals(xmlPullParser.getName(), "rootfile")) {
                    mainOpfPath = xmlPullParser.getAttributeValue(null, "full-path");
                    break;
                }
                eventType = xmlPullParser.next();
            }

        } catch (Exception e) {
            XoLog.logThrowable(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    XoLog.logThrowable(e);
                }
            }
        }
        return mainOpfPath;
    }


    /**
     * whichSection records the current top-level section: 0 outside, 1 metadata, 2 manifest, 3
     * spine, 4 guide. A section is entered only from 0, and the same start tag then goes to that
     * section's handler; the matching end tag resets it to 0. A parse error partway through keeps
     * what was gathered. A failure before the manifest is created returns null.
     */
    private static BookManifest parseOpf(File output, String mainOpfPath, XmlPullParser xmlPullParser) {
        BookManifest manifest = null;
        InputStream is = null;
        try {
            File f = new File(output + "/" + mainOpfPath);
            is = new FileInputStream(f);
            xmlPullParser.setInput(is, "utf-8");
            manifest = new BookManifest(f.getParent());
            int eventType = xmlPullParser.getEventType();// 第一个事件类型
            int whichSection = 0; // metadata, manifest, spine, guide
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = xmlPullParser.getName();
                    if (whichSection == 0) {
                        if ("metadata".equals(tag)) {
                            whichSection = 1;
                        } else if ("manifest".equals(tag)) {
                            whichSection = 2;
                        } else if ("spine".equals(tag)) {
                            whichSection = 3;
                        } else if ("guide".equals(tag)) {
                            whichSection = 4;
                        }
                    }

                    if (whichSection == 1) {
                        parseMetadata(xmlPullParser, manifest);
                    } else if (whichSection == 2) {
                        parseManifestItem(xmlPullParser, manifest);
                    } else if (whichSection == 3) {
                        parseSpineItem(xmlPullParser, manifest);
                    } else if (whichSection == 4) {
                        parseGuideReference(xmlPullParser, manifest);
                    }

                } else if (eventType == XmlPullParser.END_TAG) {
                    String tag = xmlPullParser.getName();
                    if ((whichSection == 1 && "metadata".equals(tag)) ||
                            (whichSection == 2 && "manifest".equals(tag)) ||
                            (whichSection == 3 && "spine".equals(tag))) {
                        whichSection = 0;
                    } else if (whichSection == 4 && "guide".equals(tag)) {
                        whichSection = 0;
                    }
                }
                try {
                    eventType = xmlPullParser.next();
                } catch (Exception e) {
                    XoLog.logThrowable(e);
                    break;
                }
            }
        } catch (Exception e) {
            XoLog.logThrowable(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    XoLog.logThrowable(e);
                }
            }
        }
        return manifest;
    }

    // 解析 <metadata>
    private static void parseMetadata(XmlPullParser xmlPullParser, BookManifest manifest) {
        // nextText moves the parser to the title's end tag. If it throws, the exception is
        // swallowed and the title stays unset. A later dc:title overwrites an earlier one.
        String tag = xmlPullParser.getName();
        if ("dc:title".equals(tag)) {
            try {
                manifest.title = xmlPullParser.nextText();// 标题
            } catch (Exception e) {
            }
        } else if ("meta".equals(tag)) {
            // The content value is a manifest id, which toEpubInfo turns into a path.
            if ("cover".equals(xmlPullParser.getAttributeValue(null, "name"))) {
                manifest.coverId = xmlPullParser
                        .getAttributeValue(null, "content");
            }
        }
    }

    /**
     * 解析 Ncx 文件
     */
    private static void parseNcx(XmlPullParser xmlPullParser, BookManifest manifest, String ncxPath) {
        // Each navPoint start tag begins a fresh point, text supplies its label, and content src
        // supplies its target, resolved against the NCX file's directory and normalized like
        // manifest hrefs. Any end tag seen while the current point is complete stores it, so when
        // several points lead to one file ("ch1.html#a", "ch1.html#b"), the last label wins.
        InputStream is = null;
        try {
            File f = new File(ncxPath);
            is = new FileInputStream(f);
            xmlPullParser.setInput(is, "utf-8");

            int eventType = xmlPullParser.getEventType();
            NavPoint point = null;
            String dir = f.getParent();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = xmlPullParser.getName();
                    if ("navPoint".equals(tag)) {
                        point = new NavPoint();
                    } else if ("text".equals(tag)) {
                        if (point != null) {
                            // nextText leaves the parser on the closing text tag, and the loop's
                            // next() moves past it, so that end tag never triggers a store.
                            point.text = xmlPullParser.nextText().trim();
                        }
                    } else if ("content".equals(tag)) {
                        String src = xmlPullParser.getAttributeValue(null, "src");
                        if (point != null && src != null) {
                            src = dir + "/" + src;
                            src = stripExtension(src);
                            if (!TextUtils.isEmpty(src)) {
                                point.src = src;
                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (point != null && point.isComplete()) {
                        manifest.navTitles.put(point.src, point.text);
                    }
                }
                try {
                    eventType = xmlPullParser.next();
                } catch (Exception e) {
                    XoLog.logThrowable(e);
                    break;
                }
            }
        } catch (Exception e) {
            XoLog.logThrowable(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    XoLog.logThrowable(e);
                }
            }
        }
    }
}
