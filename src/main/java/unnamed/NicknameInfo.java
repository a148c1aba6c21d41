package unnamed;

/**
 * What TaskRunnable's kind-0 task was built for, with a text, two numbers and a flag; the task's
 * body did not survive and the constructor does not keep it.
 */
public final class NicknameInfo {
}
