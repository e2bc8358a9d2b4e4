/*
 * Keeps at most one RxJava Disposable per string key; adding under a key that is already present
 * first disposes and removes the old entry.
 */
package reader.xo.layout;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;

import reader.xo.XoLog;

public class DisposableManager {

    public ConcurrentHashMap<String, Disposable> disposables = new ConcurrentHashMap<>();

    public void disposeByKey(String key) {
        if (disposables.containsKey(key)) {
            try {
                disposables.get(key).dispose();
            } catch (Throwable e) {
                XoLog.logThrowable(e);
            }
            disposables.remove(key);
        }
    }

    public void addDisposable(String key, Disposable disposable) {
        disposeByKey(key);
        disposables.put(key, disposable);
    }
}
