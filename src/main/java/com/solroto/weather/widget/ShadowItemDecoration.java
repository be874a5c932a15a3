/*
 * Draws a blurred, rounded shadow behind each RecyclerView child tagged with Boolean.TRUE under
 * R.id.drawShadow. For each tagged child it builds a key from the padded size, the child size, the
 * colour, the radius and the offsets. It reuses the matching bitmap from the shared ShadowCache
 * LRU cache, or renders and stores a new one. The bitmap is then stretched over a rect reaching
 * hSize and vSize past each side of the child. ItemDecoration.onDraw runs before the items are
 * drawn, so the shadow appears beneath them.
 */
package com.solroto.weather.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.collection.LruCache;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dang.land.R;

import java.util.Iterator;
import java.util.Objects;

import shadow.ShadowCache;

public final class ShadowItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;

    private final Paint paint;

    private final int hSize;

    private final int vSize;

    private final int radius;

    public ShadowItemDecoration(Context context) {
        this.context = context;
        // A scaled bitmap is smoothed.
        this.paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        Resources res = this.context.getResources();
        this.hSize = (int) res.getDimension(R.dimen.zx_common_margin_8dp);   // shadow size horizontally
        this.vSize = (int) res.getDimension(R.dimen.zx_common_margin_8dp);   // shadow size vertically
        this.radius = (int) res.getDimension(R.dimen.zx_common_home_radius);  // round corner radius
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children currently attached to the RecyclerView are visited, so off-screen items
        // cost nothing.
        Iterator iterator = ViewGroupKt.getChildren(parent).iterator();

        while (true) {
            View child;
            // Skips children without the tag and returns once the iterator runs out.
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                child = (View) iterator.next();
            } while (!Objects.equals(child.getTag(R.id.drawShadow), Boolean.TRUE));

            // The bitmap is padded by twice the shadow size on each axis; for example, a 300x100
            // child with hSize and vSize of 22 gets a 344x144 bitmap.
            int csw = child.getWidth() + this.hSize * 2;
            int csh = child.getHeight() + this.vSize * 2;
            int cw = child.getWidth();
            int ch = child.getHeight();
            // Children with equal sizes produce equal keys and share one cached bitmap.
            ShadowCache.CacheKey cacheKey = new ShadowCache.CacheKey(csw, csh, cw, ch, 0x33C0CAD8, radius, radius,
                    vSize, 0, hSize, 0);
            LruCache<ShadowCache.CacheKey, Bitmap> bitmapCache = ShadowCache.bitmapCache;
            Bitmap bitmap = bitmapCache.get(cacheKey);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(csw, csh, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The paint is shared through ShadowCache, so its colour and mask filter are set
                // again before every render.
                Paint shadowPaint = ShadowCache.shadowPaint;
                shadowPaint.setColor(0x33C0CAD8);
                // OUTER blur paints only outside the shape's edge, using the corner radius as the
                // blur radius.
                shadowPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.OUTER));
                // Because the bitmap is padded by twice each size, l and t equal hSize and vSize.
                int l = (csw - cw) / 2;
                int t = (csh - ch) / 2;
                RectF rectF = new RectF(hSize + l, vSize + t, cw + l, ch + t);
                canvas.drawRoundRect(rectF, radius, radius, shadowPaint);
                bitmapCache.put(cacheKey, bitmap);
            }

            // The destination reaches hSize and vSize beyond each side of the child, the bitmap's
            // own size, so the shadow surrounds the child.
            c.drawBitmap(bitmap, null, new Rect(child.getLeft() - this.hSize, child.getTop() - this.vSize,
                    child.getRight() + this.hSize, child.getBottom() + this.vSize), this.paint);
        }
    }
}
