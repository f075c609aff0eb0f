/*
 * Holds the drawing state for a bubble shape: bounds, an arrow path, a transform matrix and a
 * paint. The edge starts at BOTTOM, and the paint is set up once in the constructor.
 */
package app.ui.bubble;

import app.ui.geometry.EdgePosition;
import app.ui.geometry.WeakContextHolder;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.obvavo.core.R;

public class BubbleDrawer extends WeakContextHolder {
    public RectF bounds = new RectF();
    public Path arrowPath = new Path();
    public Paint paint = new Paint();
    public EdgePosition edge = EdgePosition.BOTTOM;
    public Matrix matrix = new Matrix();

    public BubbleDrawer(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setDither(true);
        // The color is read from the grey resource once, when the object is built, using the
        // Context passed in.
        paint.setColor(context.getResources().getColor(R.color.grey));
    }
}
