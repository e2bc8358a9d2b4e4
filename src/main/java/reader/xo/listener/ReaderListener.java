package reader.xo.listener;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

/**
 * Callbacks and lookups supplied by the host: file open, create, load, save and close events,
 * annotation changes, block views and hit-testing in rects, note text, titles and path resolution.
 */
public interface ReaderListener {

    View createBlockView(final BlockInfo parent, int viewType);

    void onAnnotationAdded(final XoFile file, String start, String end);

    void onAnnotationRemoved(final XoFile file, String start, String end);

    void onBlockClicked(View view, BlockInfo blockInfo);

    void onFileLoaded(final XoFile file);


    void onFileClosed(final XoFile file);

    void onPageSelected(XoFile file, int index);

    void onPageChanged();

    BlockInfo getFirstBlock(XoFile file);

    BlockInfo getPageBlock(XoFile file, RectF relativelRect, int type);

    void onFileSaved(XoFile file);

    void onFileUpdated(final XoFile file);

    String getNoteText(XoFile file, String textId);

    void onReaderStateChanged(final int mode);

    ArrayList<BlockInfo> getBlocksAt(XoFile file, RectF rectF);

    ArrayList<BlockInfo> findBlocksInRect(XoFile file, RectF viewRect);

    String filterText(String src);

    XoFile openFile(final String path, final String password);

    XoFile createFile(final String path, final String password);

    String loadContent(XoFile file);
}
