/*
 * The top-level reader view inflates a vertical and a horizontal panel and shows one of them,
 * chosen by the configured panel mode. Both panels are driven through one PageController.
 * Construction loads fonts, inflates the layout and builds the controller, then applies text and
 * page style from ReaderConfig and picks the panel. Both panels then receive the same
 * PanelListener and controller. Panel gestures reach the host's ReaderListener through that
 * listener, with taps split into left, centre and right thirds. Size changes update the
 * PageLayouter singleton and enable the controller. Style, language and progress calls are passed
 * on to the controller.
 */
package reader.xo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import reader.xo.R;
import reader.xo.ReaderListenerAdapter;
import reader.xo.layout.Page;
import reader.xo.layout.PageController;
import reader.xo.layout.PageLayouter;
import reader.xo.layout.TextStyle;
import reader.xo.layout.ThemeColors;
import reader.xo.listener.ReaderListener;
import reader.xo.model.BlockInfo;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;
import reader.xo.render.PageRenderer;
import reader.xo.widget.panel.PanelListener;
import reader.xo.widget.panel.ReaderPanel;
import reader.xo.widget.panel.XoReaderHorizontalPanel;
import reader.xo.widget.panel.XoReaderVerticalPanel;

public class XoReaderLayout extends FrameLayout implements XoReader {

    public ReaderListener readerListener;
    public XoReaderHorizontalPanel horizontalPanel;
    public XoReaderVerticalPanel verticalPanel;
    public PageController docManager;

    public ReaderConfig config;
    /**
     * Last non-zero size accepted, so onSizeChanged can skip a relayout when the size has not
     * really changed.
     */
    public int viewWidth, viewHeight;
    /**
     * 0 selects the vertical panel, and any other value selects the horizontal one.
     */
    public int panelIndex;
    public CommentsInfo commentsInfo;

    public XoReaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public XoReaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setCommentsInfo(CommentsInfo commentsInfo) {
        this.commentsInfo = commentsInfo;
        // The comments go straight to the controller, which initViews creates during construction.
        docManager.refreshComments(commentsInfo);
    }

    @Override
    public CommentsInfo getCommentsInfo() {
        return commentsInfo;
    }

    public final void initViews(Context context) {
        PageRenderer.getInstance().loadFonts(context);
        LayoutInflater.from(context).inflate(R.layout.view_reader_layout, this, true);
        horizontalPanel = findViewById(R.id.horizontalPanel);
        verticalPanel = findViewById(R.id.verticalPanel);
        // The controller must exist before applyStyle, applyPageStyle and switchPanel run, because
        // each of them calls into it.
        docManager = new PageController(context, this);
        config = ReaderConfig.getInstance();
        applyStyle();
        applyPageStyle();
        switchPanel();
        // Both panels get the listener and the controller, visible or not, so a later switchPanel
        // needs no rewiring.
        horizontalPanel.setPanelListener(panelListener);
        horizontalPanel.setDocManager(docManager);
        verticalPanel.setPanelListener(panelListener);
        verticalPanel.setDocManager(docManager);
    }

    /**
     * Instance initializers run before the constructor body, so this listener already exists when
     * initViews hands it to the panels.
     */
    public PanelListener panelListener = new PanelListener() {
        @Override
        public void onBubbleTapped(final Page page, String paragraphId, String lineText) {
            getReaderListener().onBubbleTapped(page.buildFile(), paragraphId, lineText);
        }

        @Override
        public void onBlockTapped(final View view, final BlockInfo content) {
            getReaderListener().onBlockClicked(view, content);
        }

        @Override
        public void onLineLongPressed(final Page page, String paragraphId, String lineText) {
            getReaderListener().onLineLongPressed(page.buildFile(), paragraphId, lineText);
        }

        @Override
        public View createBlockView(final BlockInfo block, final int which) {
            return getReaderListener().createBlockView(block, which);
        }

        @Override
        public void onTap(int viewWidth, int viewHeight, int x, int y) {
            // Integer division with a width of 1080 gives 360 and 720. An x below 360 turns back,
            // an x above 720 turns forward, and 360 to 720 inclusive counts as the centre.
            final int oneThirdWidth = viewWidth / 3;
            final int twoThirdsWidth = viewWidth * 2 / 3;

            if (x < oneThirdWidth) {
                getPanel().turnPrevious();
            } else if (x > twoThirdsWidth) {
                getPanel().turnNext();
            } else {
                //    中间
                getReaderListener().onCenterTapped();
            }
        }
    };

    public XoFile getDocument() {
        return docManager.getCurrentFile();
    }

    public void openDocument(XoFile file) {
        docManager.loadFile(file, true);
    }

    @Override
    public ReaderPanel getPanel() {
        return panelIndex == 0 ? verticalPanel : horizontalPanel;
    }

    @Override
    public ReaderListener getReaderListener() {
        // With no listener set, a new ReaderListenerAdapter is returned on each call, so callers
        // never receive null.
        return readerListener == null ? new ReaderListenerAdapter() : readerListener;
    }

    public void setReaderListener(ReaderListener listener) {
        readerListener = listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A zero dimension is ignored, so the layouter is never given an empty size.
        if (w == 0 || h == 0) {
            return;
        }
        // The first non-zero size always differs from the initial 0 by 0, so layout always runs
        // once.
        if (viewWidth != w || viewHeight != h) {

            viewWidth = w;
            viewHeight = h;

            PageLayouter.getInstance().updateSize(getContext(), w, h);
            docManager.enable();

            verticalPanel.updateRefreshVisibility();
        }
    }


    @Override
    public void loadFont(final Context context, String name) {
        PageRenderer.getInstance().loadFont(context, name);
    }

    @Override
    public void applyPageStyle() {
        int themeId = config.getThemeId();
        // Night mode replaces the configured theme id with 3, whatever theme is selected.
        if(config.isNightMode()) {
            themeId = 3;
        }
        ThemeColors pageStyle = ThemeColors.create(getContext(), themeId);
        docManager.applyTheme(pageStyle);
    }


    @Override
    public void switchPanel() {

        panelIndex = config.getPanelMode();
        if (panelIndex == 0) {
            verticalPanel.setVisibility(VISIBLE);
            horizontalPanel.setVisibility(INVISIBLE);
        } else {
            verticalPanel.setVisibility(INVISIBLE);
            horizontalPanel.setVisibility(VISIBLE);
        }
        docManager.updatePanel(false, true);
    }

    @Override
    public void setProgress(float percent) {
        docManager.setProgress(percent);
    }

    @Override
    public void reloadStyle() {

        // 重新读取当前配置
        applyStyle();
    }

    @Override
    public void applyStyle() {

        // Migration runs whenever the legacy value is anything other than -1.
        if (config.getLegacyConfig() != -1) {
            config.migrateLegacyConfig();
        }

        // Legacy index 1 or 2 becomes a named font. Any positive index, mapped or not, is then
        // reset to -1, so this conversion happens once.
        if (config.getLegacyFontIndex() > 0) {
            if (config.getLegacyFontIndex() == 1) {
                config.setFontName("Merriw");
            } else if (config.getLegacyFontIndex() == 2) {
                config.setFontName("Roboto");
            }
            config.setLegacyFontIndex(-1);
        }
        int fontSize = config.getFontSize();
        int lineSpace = config.getLineSpace();
        int top = config.getMarginTop();
        int bottom = config.getMarginBottom();
        // The style is rebuilt from the current config on each call, so reloadStyle picks up
        // settings saved since the last call.
        TextStyle style = TextStyle.create(getContext(), fontSize, lineSpace, top, bottom);

        docManager.applySettings(style);
    }

    @Override
    public void setLanguage(String language, boolean needRender) {

        // A switch on a null String throws NullPointerException, so null or empty input is
        // replaced. The placeholder matches no case and falls to the default path.
        if (TextUtils.isEmpty(language)) {
            language = "language";
        }
        String fontName;
        // Matching is case-sensitive, so "thai" gets the default path.
        switch (language) {
            case "THAI": {
                fontName = config.getThaiPath();
                break;
            }
            case "JAPANESE": {
                fontName = config.getJapanesePath();
                break;
            }
            case "KOREAN": {
                fontName = config.getKoreanPath();
                break;
            }
            default: {
                fontName = config.getDefaultPath();
                break;
            }
        }

        docManager.setFontName(fontName, needRender);
    }

}
