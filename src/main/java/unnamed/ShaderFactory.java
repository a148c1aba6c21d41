/*
 * Creates a Shader for a drawing area of the given width and height.
 */
package unnamed;

import android.graphics.Shader;

public interface ShaderFactory {

    Shader createShader(float width, float height);

}
