/*
 * Keeps watchdog timeouts ordered so the earliest deadline is always at slot 1. Each node records
 * its own slot in heapIndex, which lets remove find a node without searching. insertAt and remove
 * restore order by sifting, and every move goes through swap so heapIndex always matches the
 * array. The value -1 marks a node that is not in the heap.
 */
package unnamed;

/**
 * A binary min-heap of watchdog timeouts ordered by timeoutAt (okio PriorityQueue). It is 1-based:
 * slot 0 stays empty, slot 1 holds the earliest deadline and slot size the last node.
 */
public final class TimeoutHeap {
    /**
     * Counts the nodes, which fill slots 1 to size.
     */
    public int size;
    /**
     * Declared Object[] but created as WatchdogTimeout[], so the casts below succeed; eight slots
     * leave room for seven nodes.
     */
    public Object[] array = new WatchdogTimeout[8];

    /** Puts the node at index, then moves it up past every later deadline. */
    public void insertAt(int index, WatchdogTimeout node) {
        // insertAt leaves size unchanged, so the caller must already count the node and pass a
        // slot within the array.
        WatchdogTimeout[] nodes = (WatchdogTimeout[]) array;
        nodes[index] = node;
        node.heapIndex = index;
        siftUp(index);
    }

    /** Takes the node out and refills its slot with the last node. */
    public void remove(WatchdogTimeout node) {
        WatchdogTimeout[] nodes = (WatchdogTimeout[]) array;
        int index = node.heapIndex;
        // A node not in the heap is ignored, so removing it twice is harmless.
        if (index == -1) {
            return;
        }
        WatchdogTimeout last = nodes[size];
        nodes[size] = null;
        size--;
        node.heapIndex = -1;
        // When the removed node held the last slot, index is now past size and nothing needs
        // refilling: with size 3, removing slot 3 leaves size 2 and stops.
        if (index <= size) {
            nodes[index] = last;
            last.heapIndex = index;
            siftUp(index);
            // The moved node may be earlier than its new parent or later than its children, and
            // only one sift moves it; siftDown reads last.heapIndex because siftUp may have moved
            // it.
            siftDown(last.heapIndex);
        }
    }

    private void siftUp(int index) {
        WatchdogTimeout[] nodes = (WatchdogTimeout[]) array;
        while (index > 1) {
            int parent = index / 2;
            // Deadlines are compared by subtraction, so order holds across long overflow while
            // deadlines lie within 2^63 of each other; equal deadlines stop the move.
            if (nodes[parent].timeoutAt - nodes[index].timeoutAt <= 0L) {
                break;
            }
            swap(nodes, parent, index);
            index = parent;
        }
    }

    private void siftDown(int index) {
        WatchdogTimeout[] nodes = (WatchdogTimeout[]) array;
        while (true) {
            int child = index * 2;
            if (child > size) {
                return;
            }
            // The earlier of the two children is chosen, and the right child only when it exists.
            if (child + 1 <= size && nodes[child + 1].timeoutAt - nodes[child].timeoutAt < 0L) {
                child++;
            }
            if (nodes[index].timeoutAt - nodes[child].timeoutAt <= 0L) {
                return;
            }
            swap(nodes, index, child);
            index = child;
        }
    }

    private static void swap(WatchdogTimeout[] nodes, int first, int second) {
        WatchdogTimeout node = nodes[first];
        nodes[first] = nodes[second];
        nodes[second] = node;
        // Both nodes record their new slots, keeping heapIndex in step with the array.
        nodes[first].heapIndex = first;
        nodes[second].heapIndex = second;
    }
}
