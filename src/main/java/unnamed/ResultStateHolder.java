/*
 * A marker interface that extends BaseStateHolder and declares nothing of its own.
 */
package unnamed;

public interface ResultStateHolder extends BaseStateHolder {
}
