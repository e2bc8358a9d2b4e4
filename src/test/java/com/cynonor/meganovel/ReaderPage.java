package com.cynonor.meganovel;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

import reader.xo.widget.XoPageView;

/** The novel reader's pages on screen, which draw their text on a canvas, as the job tests read them. */
final class ReaderPage {
    private ReaderPage() {
    }

    /** The reader's page views on screen. */
    static List<XoPageView> shown(Phone phone) {
        List<XoPageView> pages = new ArrayList<>();
        List<View> views = new ArrayList<>();
        views.add(phone.current().getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
            if (view instanceof XoPageView && view.getGlobalVisibleRect(new Rect())) pages.add((XoPageView) view);
        }
        return pages;
    }

    /** Each page on screen drawn on a canvas of its size. */
    static List<ShadowCanvas> draw(Phone phone) {
        List<ShadowCanvas> drawn = new ArrayList<>();
        for (XoPageView page : shown(phone)) {
            Canvas canvas = new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888));
            page.draw(canvas);
            drawn.add(shadowOf(canvas));
        }
        return drawn;
    }

    /** The text that the pages on screen draw. */
    static String text(Phone phone) {
        StringBuilder text = new StringBuilder();
        for (ShadowCanvas canvas : draw(phone))
            for (int i = 0; i < canvas.getTextHistoryCount(); i++) text.append(canvas.getDrawnTextEvent(i).text);
        return text.toString();
    }
}
