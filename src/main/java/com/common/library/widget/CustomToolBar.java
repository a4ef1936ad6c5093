/*
 * Builds a title bar by inflating a fixed layout into this RelativeLayout and keeping references
 * to its left area, title, right image, right text and bottom divider in public fields. Every
 * constructor path runs initViews, which looks up the children and then applies XML attributes
 * through initAttributes, so the child fields are set before any attribute or setter touches them.
 * After that, callers change the bar through the setters, and the right-side setters toggle
 * visibility so that side shows either its image or its text.
 */
package com.common.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.library.R;

/**
 * 自定义ToolBar
 */
public class CustomToolBar extends RelativeLayout {
    /**
     * Public child references, filled by initViews; they stay null until inflation has finished.
     */
    public ImageView leftImage, rightImage;
    public TextView rightText, titleText;
    public LinearLayout rightLayout, leftLayout;
    public View bottomLine;
    public RelativeLayout rootLayout;

    public CustomToolBar(Context context) {
        super(context);
        initViews(context, null);
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    /**
     * defStyleAttr is accepted but not used; construction follows the two-argument path.
     */
    public CustomToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

	public final void initViews(Context context, AttributeSet attrs) {
        // Inflates with this view as parent and attaches the children, so the findViewById calls
        // below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.widget_custom_toolbar, this);
        rootLayout = findViewById(R.id.root);
        leftLayout = findViewById(R.id.left_layout);
        leftImage = findViewById(R.id.left_image);
        rightLayout = findViewById(R.id.right_layout);
        rightImage = findViewById(R.id.right_image);
        rightText = findViewById(R.id.right_text);
        titleText = findViewById(R.id.title);
        bottomLine = findViewById(R.id.bottom_line);
        initAttributes(context, attrs);
    }

    /**
     * Does nothing when attrs is null, as in code-only construction, leaving the inflated layout's
     * own values.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolBar);
        	// Defaults to true, so the divider stays hidden unless the XML sets this attribute to
        	// false.
        	boolean hideBottomLine = typedArray.getBoolean(R.styleable.CustomToolBar_toolBarHideBottomLine, true);
            String title = typedArray.getString(R.styleable.CustomToolBar_toolBarTitle);
            // getDimension returns pixels; the fallback converts 18sp to pixels the same way, e.g.
            // 54px at a scale of 3.
            float titleSize = typedArray.getDimension(R.styleable.CustomToolBar_toolBarTitleTextSize, spToPx(18.0f));
            String rightText = typedArray.getString(R.styleable.CustomToolBar_toolBarRightTitle);
            float rightTextSize = typedArray.getDimension(R.styleable.CustomToolBar_toolBarRightTextSize, spToPx(16.0f));
            Drawable leftImageDraw = typedArray.getDrawable(R.styleable.CustomToolBar_toolBarLeftImage);
            Drawable rightImageDraw = typedArray.getDrawable(R.styleable.CustomToolBar_toolBarRightImage);
            Drawable backgroundDraw = typedArray.getDrawable(R.styleable.CustomToolBar_toolBarBackground);
            int rightTextColor = typedArray.getColor(R.styleable.CustomToolBar_toolBarRightTitleColor, context.getResources().getColor(R.color.black));
            int toolBarTitleColor = typedArray.getColor(R.styleable.CustomToolBar_toolBarTitleColor, context.getResources().getColor(R.color.black));
            int gravity = typedArray.getInt(R.styleable.CustomToolBar_toolBarTitleGravity, Gravity.CENTER);
            setHideBottomLine(hideBottomLine);
            // Size goes through the Paint, which takes raw pixels, so the pixel value from
            // getDimension is used as is rather than being scaled again as sp.
            if (!TextUtils.isEmpty(title)) {
                this.titleText.setText(title);
                this.titleText.getPaint().setTextSize(titleSize);
            }
            setTitleGravity(gravity);
            setToolBarTitleColor(toolBarTitleColor);
            if (!TextUtils.isEmpty(rightText)) {
                this.rightText.setVisibility(VISIBLE);
                this.rightText.setText(rightText);
                this.rightText.getPaint().setTextSize(rightTextSize);
            }
            // The right text colour is set whether or not any right text was given, so a later
            // setRightText call shows it in this colour.
            this.rightText.setTextColor(rightTextColor);
            // A left image makes the whole left layout visible, not only the image.
            if (leftImageDraw != null) {
                leftLayout.setVisibility(VISIBLE);
                leftImage.setImageDrawable(leftImageDraw);
            }
            if (rightImageDraw != null) {
                this.rightImage.setVisibility(VISIBLE);
                this.rightImage.setImageDrawable(rightImageDraw);
            }
            if (backgroundDraw != null) {
                setBackgroundDrawable(backgroundDraw);
            }
            // Releases the TypedArray after every value is read; no reads may follow this call.
            typedArray.recycle();
        }
    }

    /**
     * Converts sp to pixels with the display's scaling and keeps the fractional part.
     */
    public final float spToPx(float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    /**
     * Converts dp to pixels and truncates toward zero, e.g. 25dp at density 1.5 gives 37.5,
     * returned as 37.
     */
    public final int dipToPx(int dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }

    //************************************            get方法               *****************************

    public ImageView getLeftImage() {
        return leftImage;
    }

    public LinearLayout getLeftLayout() {
        return leftLayout;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }

    public TextView getTitleView() {
        return titleText;
    }

    //************************************            set方法               *****************************
    /**
     *if hide the bottom line
     */
    public void setHideBottomLine(boolean hideBottomLine) {
    	bottomLine.setVisibility(hideBottomLine ? View.GONE : View.VISIBLE);
	}
    /**
     *Left View set drawable
     */
    public void setLeftImageDrawable(Drawable leftImage) {
        // Unlike setLeftImageResource, this leaves the left layout's visibility unchanged.
        this.leftImage.setImageDrawable(leftImage);
    }

    /**
     *Left View set drawable
     */
    public void setLeftImageResource(int resource) {
        // Shows the left layout first, so the new icon appears even if the layout was hidden.
        leftLayout.setVisibility(View.VISIBLE);
        this.leftImage.setImageResource(resource);
    }

    /**
     *leftLayout click listener
     */
    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    /**
     *leftLayout visibility
     */
    public void setLeftLayoutVisibility(int visibility) {
        leftLayout.setVisibility(visibility);
    }

    /**
     * 设置导航栏高度
     */
    public void setNavigationHeight(int height) {
        // The cast needs the root view's params to be RelativeLayout params; any other type throws
        // ClassCastException.
        LayoutParams layoutParams = (LayoutParams)rootLayout.getLayoutParams();
        // height is in dp, e.g. 48 at density 3 becomes 144 pixels.
        layoutParams.height = dipToPx(height);
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * Right View set resource
     */
    public void setRightImageResource(int resource) {
        // The right side shows image or text, never both: the text is hidden on every call.
        rightText.setVisibility(View.GONE);
        // An id of 0 or below hides the image as well, so passing 0 clears the right side.
        if (resource > 0) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(resource);
        } else {
            rightImage.setVisibility(View.GONE);
        }
    }

    /**
     * rightImg click listener
     */
    public void setRightImgClickListener(View.OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }

    /**
     *rightLayout visibility
     */
    public void setRightLayoutVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    /**
     * Right View set text
     */
    public void setRightText(String text) {
        // Hiding the image keeps the same image-or-text rule that setRightImageResource keeps from
        // the other side.
        rightImage.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
    }

    /**
     *rightTv click listener
     */
    public void setRightTvClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    /**
     *Title set text
     */
    public void setTitle(int resource) {
        // 0 or a negative id hides the title instead of setting text.
        if (resource > 0) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(resource);
        } else {
            titleText.setVisibility(View.GONE);
        }
    }

    /**
     * set title
     */
    public void setTitle(String title) {
        // Null or empty strings hide the title view rather than showing blank text.
        if (!TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }
    }

    /**
     *Title gravity
     */
    public void setTitleGravity(int gravity) {
        titleText.setGravity(gravity);
    }

    public void setToolBarBackgroundColor(int color) {
        // Replaces any background drawable set from the toolBarBackground attribute.
        setBackgroundColor(color);
    }

    public void setToolBarTitleColor(int color) {
        titleText.setTextColor(color);
    }

}
