/*
 * Loads the chapter before or after a page off the main thread. The reader's listener supplies the
 * neighbouring file, which PageLayouter parses and lays out on an IO thread, and the finished Page
 * goes to a consumer on the main thread. Callers poll isFinished, compare requests with isSamePage
 * and stop a load with cancel.
 */
package reader.xo.layout;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import reader.xo.XoLog;
import reader.xo.exception.FileErrorException;
import reader.xo.model.XoFile;
import reader.xo.widget.XoReader;

public class ContentLoader {
    public XoReader reader;
    public Page page;
    /**
     * True asks the listener for the previous chapter and false for the next one.
     */
    public boolean previous;
    public Disposable subscription;
    public boolean finished;

    public ContentLoader(XoReader reader, Page page, boolean previous) {
        this.reader = reader;
        this.page = page;
        this.previous = previous;
    }

    /**
     * A missing neighbour throws FileErrorException inside the emitter, and Rx turns it into
     * onError. Parse or layout errors end the same way, so finished becomes true and the consumer
     * is not called.
     */
    public void load(final Consumer<Page> consumer) {
        Single.create(new SingleOnSubscribe<Page>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Page> emitter) {
                XoFile file = null;
                if (previous) {
                    file = reader.getReaderListener().getPreDoc(page.getBookId(), page.getChapterId());
                } else {
                    file = reader.getReaderListener().getNextDoc(page.getBookId(), page.getChapterId());
                }
                if (file == null) {
                    throw new FileErrorException();
                }
                // The file is parsed and laid out only when no cached page exists. Layout reads
                // the parse result, so parsing must come first.
                Page pageResult = PageLayouter.getInstance().findCachedPage(file);
                if (pageResult == null) {
                    pageResult = new Page(file);
                    PageLayouter.getInstance().parsePage(pageResult, reader);
                    PageLayouter.getInstance().layoutPage(pageResult, reader.getReaderListener());
                }
                emitter.onSuccess(pageResult);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    public void handleSuccess(@NonNull Page pageResult) {
                        try {
                            // An exception from the consumer is printed rather than rethrown, so
                            // finished is still set afterwards.
                            consumer.accept(pageResult);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        finished = true;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        finished = true;
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so cancel can dispose the running load; once it is disposed,
                        // neither callback runs and finished can stay false.
                        subscription = d;
                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        this.handleSuccess((Page) o);
                    }
                });
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Requests are matched by cache key, and TextUtils.equals also treats two null keys as equal.
     */
    public boolean isSamePage(Page page) {
        return TextUtils.equals(page.getCacheKey(), this.page.getCacheKey());
    }

    public void cancel() {
        try {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        } catch (Throwable ex) {
            XoLog.logThrowable(ex);
        }
    }
}
