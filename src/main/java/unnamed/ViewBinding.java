/*
 * A view binding that refreshes its target's delegate once on construction, ignores attach, and
 * passes updates straight to the base class.
 */
package unnamed;

public class ViewBinding extends ViewBindingBase
{
  public ViewBinding(BindingTarget target)
  {
    super(target);
    target.delegate.refresh();
  }

  @Override
  public void attach(BindingTarget target)
  {
  }

  @Override
  public void update(int key, BindingValue value)
  {
    super.update(key, value);
  }

  /**
   * Unlike the target constructor, this one triggers no refresh.
   */
  public ViewBinding()
  {
  }
}
