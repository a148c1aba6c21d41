/*
 * Applies an SVG color-matrix filter primitive. It resolves its input bitmap from the parent
 * results by inputName and builds an Android ColorMatrix from matrixType and values. It returns
 * whatever FilterUtils.getBitmapWithColorMatrix produces for that matrix. When the number of
 * values is wrong for the type, the input bitmap is returned unfiltered instead of failing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.horcrux.svg.FilterUtils;

import java.util.HashMap;

public final class ColorMatrixFilter extends SvgFilterBase {
  public String inputName;
  public ColorMatrixType matrixType;
  public ReadableArray values;

  @Override
  public Bitmap applyFilter(HashMap parentBitmaps, Bitmap primitiveBitmap) {
    Bitmap bitmap = SvgFilterBase.resolveInput(parentBitmaps, primitiveBitmap, this.inputName);
    ColorMatrix colorMatrix = new ColorMatrix();
    // Any type not listed keeps the identity matrix.
    switch (this.matrixType) {
      case MATRIX:
        // Full matrix; the offset column is scaled to 0..255.
        if (this.values.size() < 20) {
          return bitmap;
        }
        float[] colorArray = new float[this.values.size()];
        for (int i = 0; i < this.values.size(); i++) {
          // Indices 4, 9, 14 and 19 form the offset column; for example, 0.5 at index 4 becomes
          // 127.5.
          colorArray[i] = (float) this.values.getDouble(i) * (i % 5 == 4 ? 255 : 1);
        }
        colorMatrix.set(colorArray);
        break;
      case LUMINANCE_TO_ALPHA:
        // Only the alpha row is set: alpha becomes a weighted sum of red, green and blue, and all
        // color channels become zero.
        float LR = 0.2125f;
        float LG = 0.7154f;
        float LB = 0.0721f;
        colorMatrix.set(new float[]{
            0,     0,  0, 0, 0,
            0,     0,  0, 0, 0,
            0,     0,  0, 0, 0,
            LR,    LG, LB,0, 0
        });
        break;
      case HUE_ROTATE:
        if (this.values.size() != 1) {return bitmap;}
        // Rotates the hue by the given angle in degrees
        double hueRotate = (float) this.values.getDouble(0) * Math.PI / 180.0;
        float cosR = (float) Math.cos(hueRotate);
        float sinR = (float) Math.sin(hueRotate);
        // Shared terms of the hue-rotation rows; the last row leaves alpha unchanged.
        float greenBase = 0.715f - cosR * 0.715f;
        float greenSin = sinR * 0.715f;
        float blueBase = 0.072f - cosR * 0.072f;
        float redBase = 0.213f - cosR * 0.213f;
        float mat[] =
          { cosR * 0.787f + 0.213f - sinR * 0.213f, greenBase - greenSin, sinR * 0.928f + blueBase, 0, 0,
            0.143f * sinR + redBase, 0.14f * sinR + (0.285f * cosR + 0.715f), blueBase - 0.283f * sinR, 0, 0,
            redBase - 0.787f * sinR, greenBase + greenSin, sinR * 0.072f + (cosR * 0.928f + 0.072f), 0, 0,
            0, 0, 0, 1, 0 };
        colorMatrix.set(mat);
        break;
      case SATURATE:
        if (this.values.size() != 1) {return bitmap;}
        float s = (float) this.values.getDouble(0);
        // Android's setSaturation gives grayscale at 0 and leaves colors unchanged at 1.
        colorMatrix.setSaturation(s);
        break;
    }
    return FilterUtils.getBitmapWithColorMatrix(colorMatrix, bitmap);
  }

  public ColorMatrixFilter(ReactContext context) {
    super(context);
  }
}
