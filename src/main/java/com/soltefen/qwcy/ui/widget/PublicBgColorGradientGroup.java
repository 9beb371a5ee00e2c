/*
 * FrameLayout whose background is a GradientDrawable built from XML attributes: an orientation
 * code, two or three colours and eight corner radii. The three-argument constructor reads every
 * attribute into fields and then calls init, which builds the drawable once and sets it as the
 * background. setStartColor and setEndColor only store values, so they take effect when init is
 * called again.
 */
package com.soltefen.qwcy.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.soltefen.qwcy.R;

/**
 * 背景渐变色布局
 */
public class PublicBgColorGradientGroup extends FrameLayout {
    private Context mContext;

    // 渐变方向
    private int gradientOrientation;
    // 渐变起点颜色
    private int gradientStartColor;
    // 渐变中心颜色
    private int gradientCenterColor;
    // 渐变终点颜色
    private int gradientEndColor;

    //左上角-左
    private float left_top_left;
    //左上角-上
    private float left_top_top;
    //右上角-上
    private float right_top_top;
    //右上角-右
    private float right_top_right;
    //右下角-右
    private float right_bottom_right;
    //右下角-下
    private float right_bottom_bottom;
    //左下角-下
    private float left_bottom_bottom;
    //左下角-左
    private float left_bottom_left;

    /**
     * Stores the colour only; the background changes after the next init call.
     */
    public void setStartColor(int gradientStartColor) {
        this.gradientStartColor = gradientStartColor;
    }

    public void setEndColor(int gradientEndColor) {
        this.gradientEndColor = gradientEndColor;
    }

    public PublicBgColorGradientGroup(Context context) {
        this(context, null);
    }

    public PublicBgColorGradientGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicBgColorGradientGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // With the one-argument constructor, attrs is null, so every getter falls back to its
        // default: orientation 0, transparent start and end colours, no centre colour, square
        // corners.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublicBgColorGradientGroup);
        if (typedArray != null) {
            gradientOrientation = typedArray.getInt(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_gradientOrientation, 0);
            // Colours are read as plain ints, and the default 0 is fully transparent.
            gradientStartColor = typedArray.getInt(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_gradientStartColor, 0);
            // -1 is the "unset" sentinel, and opaque white (0xFFFFFFFF) is also -1 as an int, so a
            // white centre colour yields a two-colour gradient.
            gradientCenterColor = typedArray.getInt(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_gradientCenterColor, -1);
            gradientEndColor = typedArray.getInt(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_gradientEndColor, 0);
            // Dimensions are rounded to whole pixels and then kept as floats for setCornerRadii.
            left_top_left = typedArray.getDimensionPixelSize(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_radius_left_top_left, 0);
            left_top_top = typedArray.getDimensionPixelSize(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_radius_left_top_top, 0);

            right_top_top = typedArray.getDimensionPixelSize(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_radius_right_top_top, 0);
            right_top_right = typedArray.getDimensionPixelSize(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_radius_right_top_right, 0);

            right_bottom_right = typedArray.getDimensionPixelSize(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_radius_right_bottom_right, 0);
            right_bottom_bottom = typedArray.getDimensionPixelSize(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_radius_right_bottom_bottom, 0);

            left_bottom_bottom = typedArray.getDimensionPixelSize(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_radius_left_bottom_bottom, 0);
            left_bottom_left = typedArray.getDimensionPixelSize(R.styleable.PublicBgColorGradientGroup_PublicBgColorGradientGroup_radius_left_bottom_left, 0);

            // Values are already copied into fields, so the array can be recycled before init
            // runs.
            typedArray.recycle();
        }
        init();
    }

    public void init() {
        // LEFT_RIGHT is the fallback for orientation codes outside 0 to 7.
        GradientDrawable.Orientation mOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
        // Codes map clockwise from TOP_BOTTOM (0); for example, 2 gives RIGHT_LEFT, which puts the
        // start colour on the right edge.
        switch (gradientOrientation) {
            case 0:
                mOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 1:
                mOrientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 2:
                mOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 3:
                mOrientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 4:
                mOrientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 5:
                mOrientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 6:
                mOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 7:
                mOrientation = GradientDrawable.Orientation.TL_BR;
                break;
        }
        // -1 means no center color was set
        int[] gradientColors = null;
        if (gradientCenterColor == -1) {
            gradientColors = new int[]{gradientStartColor, gradientEndColor};
        } else {
            gradientColors = new int[]{gradientStartColor, gradientCenterColor, gradientEndColor};
        }

        // GradientDrawable spreads the colours evenly, so a centre colour sits halfway along the
        // orientation.
        GradientDrawable pageBg = new GradientDrawable(mOrientation, gradientColors);

        // setCornerRadii takes x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. The left/right value is each pair's x radius and the top/bottom value its y
        // radius. For example, left_top_left 20 and left_top_top 10 give an arc 20 px wide and 10
        // px tall.
        pageBg.setCornerRadii(new float[]{left_top_left, left_top_top,
                right_top_right, right_top_top,
                right_bottom_right, right_bottom_bottom,
                left_bottom_left, left_bottom_bottom});

        // Runs after the super constructor has applied any android:background from XML, so that
        // background is replaced.
        setBackground(pageBg);
    }


}
