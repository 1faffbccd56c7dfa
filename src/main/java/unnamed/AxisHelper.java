/*
 * Maps start, end and size queries onto one axis of an ItemLayoutManager, so layout code can run
 * the same way horizontally or vertically. Axis 0 reads the horizontal values (left, right, width,
 * left and right padding, widthMode), and every other axis value reads the vertical ones; the
 * cross-axis methods swap the pair. Child measurements add the decoration insets and margins from
 * ItemLayoutParams. Container measurements come from the manager's size and padding, and
 * offsetChildren moves children along the axis through the manager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class AxisHelper extends LayoutHelper {

    /**
     * 0 selects the horizontal axis; any other value is treated as vertical, because each switch
     * falls through to its default branch.
     */
    public final int axis;

    public AxisHelper(ItemLayoutManager layoutManager, int axis) {
        super(layoutManager);
        this.axis = axis;
    }

    /**
     * Outer edge of the child on this axis, past its decoration and margin: right 100 plus inset 4
     * plus margin 8 gives 112.
     */
    @Override
    public final int decoratedEnd(View view) {
        int axis = this.axis;
        switch (axis) {
            case 0:
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return view.getRight() + ((ItemLayoutParams) view.getLayoutParams())
                    .decorInsets.right + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
            default:
                ItemLayoutParams layoutParams1 = (ItemLayoutParams) view.getLayoutParams();
                return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams())
                    .decorInsets.bottom + ((ViewGroup.MarginLayoutParams) layoutParams1).bottomMargin;
        }
    }

    /**
     * Full footprint along the axis, built from the measured size with decor as ItemLayoutManager
     * computes it rather than from laid-out bounds: 120 plus margins 8 and 8 gives 136.
     */
    @Override
    public final int decoratedSize(View view) {
        int axis = this.axis;
        switch (axis) {
            case 0:
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return ItemLayoutManager.measuredWidthWithDecor(view) + ((ViewGroup.MarginLayoutParams) layoutParams)
                    .leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
            default:
                ItemLayoutParams layoutParams1 = (ItemLayoutParams) view.getLayoutParams();
                return ItemLayoutManager.measuredHeightWithDecor(view) + ((ViewGroup.MarginLayoutParams) layoutParams1)
                    .topMargin + ((ViewGroup.MarginLayoutParams) layoutParams1).bottomMargin;
        }
    }

    /**
     * The same footprint on the other axis, so axis 0 returns the measured height with decor plus
     * the top and bottom margins.
     */
    @Override
    public final int decoratedCrossSize(View view) {
        int axis = this.axis;
        switch (axis) {
            case 0:
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return ItemLayoutManager.measuredHeightWithDecor(view) + ((ViewGroup.MarginLayoutParams) layoutParams)
                    .topMargin + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
            default:
                ItemLayoutParams layoutParams1 = (ItemLayoutParams) view.getLayoutParams();
                return ItemLayoutManager.measuredWidthWithDecor(view) + ((ViewGroup.MarginLayoutParams) layoutParams1)
                    .leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams1).rightMargin;
        }
    }

    /**
     * Mirror of decoratedEnd that subtracts the inset and margin: left 20, inset 4 and margin 8
     * give 8, so end minus start covers the laid-out size plus both insets and margins.
     */
    @Override
    public final int decoratedStart(View view) {
        int axis = this.axis;
        switch (axis) {
            case 0:
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams())
                    .decorInsets.left - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
            default:
                ItemLayoutParams layoutParams1 = (ItemLayoutParams) view.getLayoutParams();
                return view.getTop() - ((ItemLayoutParams) view.getLayoutParams())
                    .decorInsets.top - ((ViewGroup.MarginLayoutParams) layoutParams1).topMargin;
        }
    }

    /**
     * Raw container extent on this axis, with padding ignored.
     */
    @Override
    public final int end() {
        switch (this.axis) {
            case 0:
                return ((ItemLayoutManager) this.layoutManager).width;
            default:
                return ((ItemLayoutManager) this.layoutManager).height;
        }
    }

    /**
     * Last usable coordinate inside the padding: a width of 1080 with right padding 16 gives 1064.
     */
    @Override
    public final int endAfterPadding() {
        int axis = this.axis;
        ItemLayoutManager layoutManager = (ItemLayoutManager) this.layoutManager;
        switch (axis) {
            case 0:
                return layoutManager.width - layoutManager.rightPadding();
            default:
                return layoutManager.height - layoutManager.bottomPadding();
        }
    }

    @Override
    public final int endPadding() {
        switch (this.axis) {
            case 0:
                return ((ItemLayoutManager) this.layoutManager).rightPadding();
            default:
                return ((ItemLayoutManager) this.layoutManager).bottomPadding();
        }
    }

    /**
     * Measure-spec mode the manager recorded for this axis; crossMode returns the mode of the
     * other axis.
     */
    @Override
    public final int mode() {
        switch (this.axis) {
            case 0:
                return ((ItemLayoutManager) this.layoutManager).widthMode;
            default:
                return ((ItemLayoutManager) this.layoutManager).heightMode;
        }
    }

    @Override
    public final int crossMode() {
        switch (this.axis) {
            case 0:
                return ((ItemLayoutManager) this.layoutManager).heightMode;
            default:
                return ((ItemLayoutManager) this.layoutManager).widthMode;
        }
    }

    /**
     * Returns just the leading padding, which treats the container's own origin as 0.
     */
    @Override
    public final int startAfterPadding() {
        switch (this.axis) {
            case 0:
                return ((ItemLayoutManager) this.layoutManager).leftPadding();
            default:
                return ((ItemLayoutManager) this.layoutManager).topPadding();
        }
    }

    /**
     * Room between both paddings: 1080 - 16 - 16 = 1048, which equals endAfterPadding minus
     * startAfterPadding.
     */
    @Override
    public final int totalSpace() {
        int axis = this.axis;
        ItemLayoutManager layoutManager = (ItemLayoutManager) this.layoutManager;
        switch (axis) {
            case 0:
                return (layoutManager.width - layoutManager.leftPadding())
                    - layoutManager.rightPadding();
            default:
                return (layoutManager.height - layoutManager.topPadding())
                    - layoutManager.bottomPadding();
        }
    }

    /**
     * Both transformed methods fill the shared tmpRect through transformedBounds and read one
     * edge, so the field is overwritten on every call.
     */
    @Override
    public final int transformedEnd(View view) {
        int axis = this.axis;
        ItemLayoutManager layoutManager = (ItemLayoutManager) this.layoutManager;
        switch (axis) {
            case 0:
                layoutManager.transformedBounds((Rect) this.tmpRect, view);
                return ((Rect) this.tmpRect).right;
            default:
                layoutManager.transformedBounds((Rect) this.tmpRect, view);
                return ((Rect) this.tmpRect).bottom;
        }
    }

    @Override
    public final int transformedStart(View view) {
        int axis = this.axis;
        ItemLayoutManager layoutManager = (ItemLayoutManager) this.layoutManager;
        switch (axis) {
            case 0:
                layoutManager.transformedBounds((Rect) this.tmpRect, view);
                return ((Rect) this.tmpRect).left;
            default:
                layoutManager.transformedBounds((Rect) this.tmpRect, view);
                return ((Rect) this.tmpRect).top;
        }
    }

    /**
     * The signed distance i goes unchanged to the manager's horizontal or vertical offset call,
     * chosen by axis.
     */
    @Override
    public final void offsetChildren(int i) {
        switch (this.axis) {
            case 0:
                ((ItemLayoutManager) this.layoutManager).offsetHorizontally(i);
                return;
            default:
                ((ItemLayoutManager) this.layoutManager).offsetVertically(i);
                return;
        }
    }
}
