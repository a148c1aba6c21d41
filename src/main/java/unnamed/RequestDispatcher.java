/*
 * Declares an indexed dispatch call and an indexed request that returns a value.
 */
package unnamed;

public interface RequestDispatcher{
    void dispatch(Object request,int index,Object arg);
    Object request(int index, Object arg);
}
