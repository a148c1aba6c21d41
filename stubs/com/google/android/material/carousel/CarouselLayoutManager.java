// Stands in for com.google.android.material.carousel.CarouselLayoutManager under the app's minified member names (q = orientation helper, C0() = isHorizontal).
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.CarouselOrientation;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /** The orientation helper (orientationHelper). */
    public CarouselOrientation q;

    public CarouselLayoutManager(int orientation) {
        this.q = new CarouselOrientation(orientation, this);
    }

    @Override
    public boolean canScrollHorizontally() {
        return C0();
    }

    @Override
    public boolean canScrollVertically() {
        return !C0();
    }

    /** isHorizontal. */
    public boolean C0() {
        return this.q.orientation == 0;
    }
}
