package presenter;

import app.clean.handler.CleanActionHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the images of a chat app's account folders under rootPath (CleanActionHandler's
 * default kind) and hands them to its view when the walk is over.
 */
public class ChatImagePresenter {
    public final String rootPath;
    /**
     * The view is handed this same list, not a copy.
     */
    public final List<String> images = new ArrayList<>();
    private final ImageView view;

    public interface ImageView {
        void showImages(List<String> images);
    }

    public ChatImagePresenter(String rootPath, ImageView view) {
        this.rootPath = rootPath;
        this.view = view;
    }

    public void addImage(String path) {
        images.add(path);
    }

    public void load() {
        // Cleared before each walk so a reload does not repeat paths from the last one.
        images.clear();
        // The emitted value is ignored; each emission shows the whole images list on the main
        // thread.
        Observable.create((ObservableOnSubscribe<Object>) new CleanActionHandler(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> view.showImages(images), Throwable::printStackTrace);
    }
}
