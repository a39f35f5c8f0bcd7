/*
 * Draws a speech-bubble shape: a rounded rectangle plus a filled triangular arrow on one side,
 * built into a single Path and filled with its own Paint on top of whatever GradientDrawable
 * itself draws. Setters store sizes in px, and onBoundsChange turns them and the current bounds
 * into the path, so geometry changes reach the shape only when onBoundsChange runs again.
 * setPadding records the caller's padding and reports it through getPadding with the arrow height
 * added on the arrow's side, which lets a host view keep its content clear of the triangle. The
 * tip is rounded by a cubic curve whose end points come from the angle helpers at the bottom.
 */
package com.prirovik.obnoren.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 带箭头的Drawable：圆角矩形背景，上、下、左或右侧带实心三角形箭头。
 *
 * <h3>使用步骤</h3>
 * <ol>
 *   <li>构造：绑定箭头位置与高度。</li>
 *   <li>{@link #setColor(int)}：设置背景色（作用于绘制路径的画笔）。</li>
 *   <li>{@link #setCornerRadius(float)}：圆角半径（px）。</li>
 *   <li>{@link #setArrowsWidth(float)}：箭头底边宽度（px）。</li>
 *   <li>{@link #setArrowsPadding(float)}：箭头根部起点相对 {@link #getBounds()} 左边（左右箭头时为顶边）的偏移（px）。</li>
 *   <li>{@link #setArrowsPosition(int)} 或 {@link #setArrowsPosition(int, View)}：位置；后者会尝试替换 ImageView/View 背景。</li>
 *   <li>{@link #setPadding(int, int, int, int)} / {@link #setPadding(int)}：
 *       内容内边距会自动加上箭头占位，保证文字不被三角形挡住。</li>
 * </ol>
 */
public class ArrowsDrawable extends GradientDrawable {

    /**
     * Restricts arrow position arguments to the four constants below for lint checks; it is kept
     * only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LEFT, TOP, RIGHT, BOTTOM})
    public @interface Position {
    }

    /**
     * Positions reuse Gravity values; any other value falls to the bottom-arrow layout through the
     * default cases in setPadding and onBoundsChange.
     */
    public static final int LEFT = Gravity.LEFT;
    public static final int TOP = Gravity.TOP;
    public static final int RIGHT = Gravity.RIGHT;
    public static final int BOTTOM = Gravity.BOTTOM;
    private int arrowsPosition = BOTTOM;
    /**
     * Base width in px; zero or negative means getArrowsWidth falls back to twice the height.
     */
    private float arrowsWidth;
    private float arrowsHeight;
    /**
     * Distance in px from the tip, along each side, where the rounded tip curve begins and ends.
     */
    private float arrowsRadius;
    private float mRadius;
    /**
     * Offset in px from the bounds' left edge (top edge for LEFT and RIGHT) to the start of the
     * arrow's base, not to its centre.
     */
    private float arrowsPadding;

    /**
     * Holds both the triangle and the rounded rectangle; it is rebuilt on each bounds change and
     * filled by draw.
     */
    private Path mPath;
    private Paint mPaint;
    /**
     * Stays null until setPadding runs; while null, getPadding defers to GradientDrawable.
     */
    private Rect mPadding;
    /**
     * The caller's padding without the arrow allowance, kept so setArrowsPosition can reapply it
     * to a new side.
     */
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;
    /**
     * Defaults are computed in px with the system density: at density 2 the corner radius 5dp is
     * 10, tip rounding 2dp is 4, and the arrow offset is 10dp + 10 = 30. The 5dp height default is
     * replaced by the argument, which is taken as px.
     */
    public ArrowsDrawable(@Position int arrowsPosition, float arrowsHeight) {
        this.arrowsHeight = dp2px(5);
        this.arrowsRadius = 2;
        this.arrowsRadius = dp2px(arrowsRadius);
        this.mRadius = dp2px(5);
        this.arrowsPadding = dp2px(10) + mRadius;
        this.arrowsPosition = arrowsPosition;
        this.arrowsHeight = arrowsHeight;
        // Until setColor is called the path is filled red.
        this.initPaint();
    }


    /**
     * Once setPadding has run, copies the arrow-adjusted padding into the caller's rect and
     * returns true.
     */
    @Override
    public boolean getPadding(Rect padding) {
        if (mPadding != null) {
            padding.set(mPadding);
            return true;
        } else {
            return super.getPadding(padding);
        }
    }

    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    /**
     * The compound assignments truncate the float height to int: bottom padding 8 with
     * arrowsHeight 12.6 becomes 20. The height used is the one current now; a later
     * setArrowsHeight does not refresh mPadding.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;

        if (mPadding == null) {
            mPadding = new Rect();
        }
        switch (arrowsPosition) {
            case LEFT:
                left += arrowsHeight;
                break;

            case TOP:
                top += arrowsHeight;
                break;

            case RIGHT:
                right += arrowsHeight;
                break;

            case BOTTOM:
            default:
                bottom += arrowsHeight;
                break;
        }
        mPadding.set(left, top, right, bottom);

        invalidateSelf();
    }

    /**
     * Only when the position really changes and a target is given is the path rebuilt and the
     * drawable reattached; an ImageView that already shows a drawable gets this as its image, any
     * other view gets it as its background.
     */
    public void setArrowsPosition(@Position int arrowsPosition, View target) {
        boolean change = arrowsPosition != this.arrowsPosition;
        setArrowsPosition(arrowsPosition);
        if (change && target != null) {
            // Rebuilds the path: setting the same drawable again keeps its bounds.
            onBoundsChange(getBounds());
            if (target instanceof ImageView && ((ImageView) target).getDrawable() != null) {
                ((ImageView) target).setImageDrawable(this);
            } else {
                target.setBackground(this);
            }
        }
    }

    /**
     * Reapplies the stored raw padding so the arrow allowance moves to the new side; if setPadding
     * was never called this still creates mPadding from zeros, after which getPadding reports only
     * the arrow height. The path keeps the old side until onBoundsChange runs again.
     */
    public void setArrowsPosition(@Position int arrowsPosition) {
        this.arrowsPosition = arrowsPosition;
        setPadding(mLeft, mTop, mRight, mBottom);

        invalidateSelf();
    }

    /**
     * invalidateSelf redraws the existing path; the new value shapes the path only at the next
     * onBoundsChange. The same holds for the height and padding setters below.
     */
    public void setArrowsRadius(float arrowsRadius) {
        this.arrowsRadius = arrowsRadius;
        invalidateSelf();
    }

    public void setArrowsHeight(float arrowsHeight) {
        this.arrowsHeight = arrowsHeight;
        invalidateSelf();
    }

    /**
     * Does not invalidate; the width is read only when onBoundsChange builds the path.
     */
    public void setArrowsWidth(float arrowsWidth) {
        this.arrowsWidth = arrowsWidth;
    }

    public void setArrowsPadding(float arrowsPadding) {
        this.arrowsPadding = arrowsPadding;
        invalidateSelf();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.RED);

        mPath = new Path();
    }

    /**
     * The values set before the switch are the BOTTOM layout. With bounds (0,0,200,100), height
     * 12, unset width (24) and offset 30: base from (30,88) to (54,88), tip at (42,100), rectangle
     * (0,0,200,88). TOP mirrors this with the tip on the top edge and the rectangle moved down;
     * LEFT and RIGHT put a vertical base one height in from that edge, starting at top plus
     * offset, and narrow the rectangle by the height.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        int height = bounds.height();
        float aw = getArrowsWidth();
        float aw2 = aw / 2;
        float x0 = bounds.left + arrowsPadding;
        float y0 = bounds.top + height - arrowsHeight;
        float x1 = x0 + aw;
        float y1 = y0;
        float x2 = x0 + aw2;
        float y2 = y0 + arrowsHeight;
        float left = bounds.left;
        float top = bounds.top;
        float drawableWidth = width;
        float drawableHeight = height - arrowsHeight;

        switch (arrowsPosition) {
            case TOP:
                x0 = bounds.left + arrowsPadding;
                y0 = bounds.top + arrowsHeight;

                x1 = x0 + aw;
                y1 = y0;
                x2 = x0 + aw2;
                y2 = y0 - arrowsHeight;

                left = bounds.left;
                top = bounds.top + arrowsHeight;
                drawableWidth = width;
                drawableHeight = height - arrowsHeight;

                break;

            case LEFT:
                x0 = bounds.left + arrowsHeight;
                y0 = bounds.top + arrowsPadding;

                x1 = x0;
                y1 = y0 + aw;
                x2 = x0 - arrowsHeight;
                y2 = y0 + aw2;

                left = bounds.left + arrowsHeight;
                top = bounds.top;
                drawableWidth = width - arrowsHeight;
                drawableHeight = height;

                break;

            case RIGHT:
                x0 = bounds.left + width - arrowsHeight;
                y0 = bounds.top + arrowsPadding;

                x1 = x0;
                y1 = y0 + aw;
                x2 = x0 + arrowsHeight;
                y2 = y0 + aw2;

                left = bounds.left;
                top = bounds.top;
                drawableWidth = width - arrowsHeight;
                drawableHeight = height;

                break;

            case BOTTOM:
            default:
                break;
        }
        // Both shapes are appended to the same path, so without the reset each bounds change would
        // add another copy.
        mPath.reset();
        addTrianglePath(mPath, arrowsRadius, x0, y0, x1, y1, x2, y2);

        // The rectangle leaves out the strip the arrow occupies, so the triangle's base sits on
        // its edge.
        RectF rectF = new RectF(left, top, left + drawableWidth, top + drawableHeight);
        mPath.addRoundRect(rectF, mRadius, mRadius, Path.Direction.CW);
    }

    /**
     * GradientDrawable paints its own state first, then the path is filled on top with mPaint,
     * whose color is what setColor changes.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * The outline runs from base start to base end, straight to a point drift px short of the tip,
     * then along a cubic curve with the tip as control point to a point drift px past it on the
     * other side, and closes back to the start.
     */
    private void addTrianglePath(Path path, float drift,
                                 float x0, float y0, float x1, float y1, float x2, float y2) {
        // x0,y0起始点
        path.moveTo(x0, y0);
        // 点0-->点1 直线
        path.lineTo(x1, y1);
        // 点2（箭头尖）之前的圆滑起点
        float[] roundStart = getCornerCoordinateEnd(drift, x1, y1, x2, y2);
        path.lineTo(roundStart[0], roundStart[1]);
        // 点2之后的圆滑终点
        float[] roundEnd = getCornerCoordinateStart(drift, x2, y2, x0, y0);
        // 以点2为控制点画圆角曲线
        path.cubicTo(roundStart[0], roundStart[1], x2, y2, roundEnd[0], roundEnd[1]);
        // 回到起始点
        path.close();
    }

    /**
     * Returns the point drift px from (x1,y1) toward (x2,y2): the cosine and sine of the getDegree
     * angle form a unit direction in screen coordinates.
     */
    private float[] getCornerCoordinateStart(float drift, float x1, float y1, float x2, float y2) {
        double degrees = getDegree(x1, y1, x2, y2);
        float x = (float) (x1 + (getRightSideFromDegree(degrees, drift)));
        float y = (float) (y1 + (getLeftSideFromDegree(degrees, drift)));
        return new float[]{x, y};
    }

    /**
     * Returns the point drift px back from (x2,y2) toward (x1,y1), the same direction as
     * getCornerCoordinateStart with the sign reversed.
     */
    private float[] getCornerCoordinateEnd(float drift, float x1, float y1, float x2, float y2) {
        double degrees = getDegree(x1, y1, x2, y2);
        float x = (float) (x2 - (getRightSideFromDegree(degrees, drift)));
        float y = (float) (y2 - (getLeftSideFromDegree(degrees, drift)));
        return new float[]{x, y};
    }

    /**
     * Overrides GradientDrawable's fill color so only the path's paint changes; the null check
     * covers calls made before initPaint has created the paint.
     */
    @Override
    public void setColor(int color) {
        if (mPaint != null) {
            mPaint.setColor(color);
        }
        invalidateSelf();
    }

    /**
     * Stores the radius for the path's rounded rectangle only; GradientDrawable's own radius is
     * untouched and nothing redraws until the next onBoundsChange.
     */
    @Override
    public void setCornerRadius(float radius) {
        this.mRadius = radius;
    }

    public float getArrowsHeight() {
        return arrowsHeight;
    }

    @Position
    public int getArrowsPosition() {
        return arrowsPosition;
    }

    public float getArrowsRadius() {
        return arrowsRadius;
    }

    /**
     * 箭头底边宽度；未设置时取 {@link #getArrowsHeight()} 的 2 倍。
     */
    public float getArrowsWidth() {
        if(arrowsWidth <= 0)return getArrowsHeight() * 2;
        return arrowsWidth;
    }

    public float getRadius() {
        return mRadius;
    }

    public float getArrowsPadding() {
        return arrowsPadding;
    }

    /**
     * 箭头中心相对 {@link #getBounds()} 左边（左右箭头时为顶边）的距离（px，取整）：
     * <pre>getArrowsPadding() + getArrowsWidth() / 2f</pre>
     */
    public float getArrowsCenterDistance( ) {
        // The int cast truncates: offset 30 and width 25 give 30 + 12.5 = 42.5, returned as 42.0.
        return (int)(getArrowsPadding() + getArrowsWidth() / 2f);
    }

    /**
     * Uses the system display density rather than a Context's and rounds by adding 0.5 before
     * truncating: 5dp at density 2.75 is 13.75 + 0.5, giving 14.
     */
    private static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 根据点的坐标获取两点连线与水平方向夹角的角度值（沿顺时针方向为正）
     *
     * @param cx 参照点x坐标
     * @param cy 参照点y坐标
     * @param x  点x坐标
     * @param y  点y坐标
     * @return 角度值
     */
    private double getDegree(float cx, float cy, float x, float y) {
        // Because screen y grows downward, the result's cosine and sine give the direction from
        // (cx,cy) to (x,y): dx -5, dy 5 gives atan(1) = 45°, and the dx < 0, dy > 0 branch makes
        // it 180 - 45 = 135°, with negative cosine and positive sine.
        double angle = 0.0;
        float dx = x - cx;
        float dy = y - cy;

        if (Float.compare(dx, 0) != 0) {
            angle = Math.atan(Math.abs(dy / dx));
            if (Float.compare(dx, 0) == 1) {
                // This condition means dy < 0, so a line going up and to the right ends up as 360°
                // minus the base angle.
                if (Float.compare(dy, 0) != 1 && Float.compare(dy, 0) != 0) {
                    angle = 2 * Math.PI - angle;
                }
            } else {
                if (Float.compare(dy, 0) != 1 && Float.compare(dy, 0) != 0) {
                    angle = Math.PI + angle;
                } else {
                    angle = Math.PI - angle;
                }
            }
        } else {
            // With dx zero, straight down is 90; straight up, and two identical points, give -90.
            if (Float.compare(dy, 0) == 1) {
                angle = Math.PI / 2;
            } else {
                angle = -Math.PI / 2;
            }
        }
        return Math.toDegrees(angle);
    }

    /**
     * 根据角度获取水平方向直角边的长度
     *
     * @param degrees    角度（正值为顺时针）
     * @param hypotenuse 斜边长度
     * @return 水平方向直角边的长度
     */
    private double getRightSideFromDegree(double degrees, double hypotenuse) {
        return hypotenuse * Math.cos(Math.toRadians(degrees));
    }

    /**
     * 根据角度获取垂直方向直角边的长度
     *
     * @param degrees    角度（正值为顺时针）
     * @param hypotenuse 斜边长度
     * @return 垂直方向直角边的长度
     */
    private double getLeftSideFromDegree(double degrees, double hypotenuse) {
        return hypotenuse * Math.sin(Math.toRadians(degrees));
    }
}
