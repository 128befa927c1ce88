package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for net.cachapa:expandablelayout's ExpandableLayout (not served here): a FrameLayout
 * that shows its children at full size when expanded and folds to nothing when collapsed,
 * animating between the two. Layout attributes: app:el_expanded, app:el_duration and
 * android:orientation (the direction it folds in; vertical unless set).
 */
public class ExpandableLayout extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int duration = 300;
    private int orientation = VERTICAL;
    private float expansion;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            duration = a.getInt(R.styleable.ExpandableLayout_el_duration, duration);
            expanded = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false);
            expansion = expanded ? 1 : 0;
            orientation = a.getInt(R.styleable.ExpandableLayout_android_orientation, VERTICAL);
            a.recycle();
        }
        setVisibility(expansion == 0 ? GONE : VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(Math.round(width * expansion), height);
        } else {
            setMeasuredDimension(width, Math.round(height * expansion));
        }
    }

    /** True from the moment an expand starts until a collapse starts. */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        expanded = expand;
        float target = expand ? 1 : 0;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.start();
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }

    public float getExpansion() {
        return expansion;
    }

    public void setExpansion(float expansion) {
        this.expansion = expansion;
        setVisibility(expansion == 0 ? GONE : VISIBLE);
        requestLayout();
    }
}
