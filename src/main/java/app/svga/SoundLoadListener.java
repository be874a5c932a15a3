/*
 * Counts SoundPool load completions in a counter shared with its creator, and runs the callback
 * once that count reaches the number of audio entries in the movie.
 */
package app.svga;

import android.media.SoundPool;

import com.opensource.svgaplayer.proto.MovieEntity;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final Ref.IntRef counter;
    public final MovieEntity entity;
    public final Function0 callback;

    public SoundLoadListener(Ref.IntRef counter, MovieEntity entity, Function0 callback) {
        this.counter = counter;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        Ref.IntRef intRef = this.counter;
        // Every completion raises the count, whatever its status, so a failed load counts the same
        // as a successful one.
        intRef.element++;
        Collection collection = this.entity.audios;
        // For a movie with 3 audio entries, the first two completions do nothing and the third
        // runs the callback.
        if (intRef.element >= collection.size()) {
            this.callback.invoke();
        }
    }
}
