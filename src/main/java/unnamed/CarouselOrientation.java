/*
 * Pairs an orientation flag with the carousel layout manager it applies to; the constructor does
 * not check that the flag is 0 or 1.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * The orientation of a carousel (CarouselOrientationHelper): 0 horizontal, 1 vertical, and the
 * layout manager it measures.
 */
public final class CarouselOrientation {
    public final int orientation;
    public final CarouselLayoutManager layout;

    public CarouselOrientation(int orientation, CarouselLayoutManager layout) {
        this.orientation = orientation;
        this.layout = layout;
    }
}
