/*
 * Checks how the TextProgressBar fill is painted by laying the bar out at a fixed 200 by 40
 * pixels, drawing it into a bitmap at 0, 50 and 100 percent, and measuring where the paint stops
 * on the middle row. The expected edges allow for a border inset of 1.5 density-scaled pixels on
 * the right, and the full bar is also checked for half-opaque fill and an empty corner.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {
    private static final int W = 200, H = 40;

    @Test
    public void fillCoversProgressShareOfWidth() {
        // The bar must be measured and laid out before draw, or it has no size and paints nothing.
        TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());
        bar.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, W, H);
        // With a density of 1, the inset is 1.5 pixels.
        float inset = 1.5f * bar.getResources().getDisplayMetrics().density;

        bar.setProgressPercent(0); // no fill past the border inset
        assertTrue(rightEdge(draw(bar)) <= Math.ceil(inset));

        bar.setProgressPercent(50);
        // With a density of 1, the expected edge is (200 - 1.5) * 0.5 = 99.25, and the 1.5
        // tolerance covers rounding to whole pixels.
        assertEquals((W - inset) * 0.5f, rightEdge(draw(bar)), 1.5f);

        bar.setProgressPercent(100);
        Bitmap full = draw(bar);
        assertEquals(W - inset, rightEdge(full), 1.5f);
        // The pixel at the middle of the filled bar has alpha 128 of 255, give or take 2.
        assertEquals(0x80, Color.alpha(full.getPixel(W / 2, H / 2)), 2);
        // Rounded ends: the rect's corner stays empty.
        int c = (int) Math.ceil(inset);
        assertEquals(0, Color.alpha(full.getPixel(c, c)));
    }

    /**
     * Each call draws onto a new, fully transparent bitmap, so no paint from an earlier progress
     * value survives into the next check.
     */
    private static Bitmap draw(View v) {
        Bitmap bmp = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        return bmp;
    }

    /** One past the last painted pixel on the middle row, or -1 if none is painted. */
    private static int rightEdge(Bitmap bmp) {
        // The scan runs leftwards from the last column, so the first painted pixel it meets is the
        // fill's right edge.
        for (int x = W - 1; x >= 0; x--) {
            if (Color.alpha(bmp.getPixel(x, H / 2)) > 0) return x + 1;
        }
        return -1;
    }
}
