/*
 * Keeps each view in a balanced search tree ordered by interval start, with id breaking ties, plus
 * a map from id to node. insert and remove keep the two in step, so size and contains use the map
 * while iterator walks the tree. Each node also tracks the largest end below it, which lets
 * collectIds skip subtrees when matching a query from createQuery. The interval is read only at
 * insert, so a view that moves must be inserted again.
 */
package unnamed;

import android.graphics.Rect;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The VirtualViews of a scroll container in an AVL interval tree, keyed by where each view lies
 * along the scroll axis (top..bottom, or left..right when horizontal) when it was inserted, so the
 * views that overlap a rect are found without visiting them all.
 */
public final class ViewHierarchy extends AbstractCollection<VirtualView2> {
    /** One view and its interval [start, end); maxEnd is the largest end in its subtree. */
    public static final class Node {
        public final VirtualView2 view;
        public final String id;
        public final int start;
        public final int end;
        /**
         * Refreshed by update after every change of children; collectIds relies on it being exact.
         */
        int maxEnd;
        /**
         * The AVL height: a leaf is 1 and an empty subtree is 0.
         */
        int height = 1;
        Node left;
        Node right;

        Node(VirtualView2 view, int start, int end) {
            this.view = view;
            this.id = view.getVirtualViewID();
            this.start = start;
            this.end = end;
            this.maxEnd = end;
        }
    }

    public final boolean horizontal;
    public Node root;
    /**
     * Lets remove and contains find a view's node by id without a tree search; it must hold
     * exactly the nodes in the tree.
     */
    private final HashMap<String, Node> nodesById = new HashMap<>();

    public ViewHierarchy(boolean horizontal) {
        this.horizontal = horizontal;
    }

    /** Adds the view where it lies now; a view already present is moved there. */
    public void insert(VirtualView2 view) {
        // Removing first keeps one node per id, so a moved view is placed again by its new
        // interval.
        remove(view);
        Rect rect = view.getContainerRelativeRect();
        Node node = horizontal ? new Node(view, rect.left, rect.right) : new Node(view, rect.top, rect.bottom);
        root = insert(root, node);
        nodesById.put(node.id, node);
    }

    @Override
    public boolean add(VirtualView2 view) {
        insert(view);
        // Returns true even when the view was only moved and the size is unchanged.
        return true;
    }

    @Override
    public boolean remove(Object item) {
        if (!(item instanceof VirtualView2)) {
            return false;
        }
        Node node = nodesById.remove(((VirtualView2) item).getVirtualViewID());
        if (node == null) {
            return false;
        }
        // The stored node carries the old interval, so it is found even if the view has moved
        // since.
        root = delete(root, node);
        return true;
    }

    @Override
    public boolean contains(Object item) {
        return item instanceof VirtualView2 && nodesById.containsKey(((VirtualView2) item).getVirtualViewID());
    }

    /** The query of the rect's interval along the scroll axis. */
    public ViewQuery createQuery(Rect rect, String id) {
        return horizontal ? new ViewQuery(rect.left, rect.right, id) : new ViewQuery(rect.top, rect.bottom, id);
    }

    /** Adds to ids the id of every view under node whose interval overlaps the query's. */
    public static void collectIds(Node node, ViewQuery query, Set ids) {
        // Returns for an empty query, and when every end below is at or before query.start, since
        // half-open intervals cannot overlap then.
        if (node == null || query.start >= query.end || node.maxEnd <= query.start) {
            return;
        }
        collectIds(node.left, query, ids);
        // Right-subtree starts are no earlier than this node's, so the whole right side is skipped
        // once node.start >= query.end. For example, intervals [0,100), [50,150) and [200,300)
        // with query [120,210) collect the last two.
        if (node.start < query.end) {
            if (query.start < node.end) {
                ids.add(node.id);
            }
            collectIds(node.right, query, ids);
        }
    }

    /** The view of that id, or null. */
    public VirtualView2 findById(String id) {
        Node node = nodesById.get(id);
        return node != null ? node.view : null;
    }

    @Override
    public int size() {
        return nodesById.size();
    }

    /** The views in order along the scroll axis (a snapshot). */
    @Override
    public Iterator<VirtualView2> iterator() {
        List<VirtualView2> views = new ArrayList<>(nodesById.size());
        inOrder(root, views);
        // Changes made after this call do not reach the iterator, and the iterator cannot remove
        // elements.
        return Collections.unmodifiableList(views).iterator();
    }

    private static void inOrder(Node node, List<VirtualView2> out) {
        if (node != null) {
            inOrder(node.left, out);
            out.add(node.view);
            inOrder(node.right, out);
        }
    }

    private static int compare(Node a, Node b) {
        int byStart = Integer.compare(a.start, b.start);
        // Ties on start are broken by id, so every node has a distinct position and delete finds
        // exactly the node it was given.
        return byStart != 0 ? byStart : a.id.compareTo(b.id);
    }

    private static int height(Node node) {
        return node == null ? 0 : node.height;
    }

    private static void update(Node node) {
        node.height = 1 + Math.max(height(node.left), height(node.right));
        int maxEnd = node.end;
        if (node.left != null) {
            maxEnd = Math.max(maxEnd, node.left.maxEnd);
        }
        if (node.right != null) {
            maxEnd = Math.max(maxEnd, node.right.maxEnd);
        }
        node.maxEnd = maxEnd;
    }

    private static Node rotateRight(Node node) {
        Node top = node.left;
        node.left = top.right;
        top.right = node;
        // The old parent is now the child, so it is updated first; the new top then uses the
        // child's fresh height and maxEnd.
        update(node);
        update(top);
        return top;
    }

    private static Node rotateLeft(Node node) {
        Node top = node.right;
        node.right = top.left;
        top.left = node;
        update(node);
        update(top);
        return top;
    }

    private static Node balance(Node node) {
        update(node);
        int factor = height(node.left) - height(node.right);
        if (factor > 1) {
            // A left child that is heavier on its right is rotated left first, turning the double
            // imbalance into a single right rotation; the right case mirrors this.
            if (height(node.left.left) < height(node.left.right)) {
                node.left = rotateLeft(node.left);
            }
            return rotateRight(node);
        }
        if (factor < -1) {
            if (height(node.right.right) < height(node.right.left)) {
                node.right = rotateRight(node.right);
            }
            return rotateLeft(node);
        }
        return node;
    }

    private static Node insert(Node node, Node added) {
        if (node == null) {
            return added;
        }
        // Equal keys cannot occur because ids are unique, so the else branch only receives larger
        // keys.
        if (compare(added, node) < 0) {
            node.left = insert(node.left, added);
        } else {
            node.right = insert(node.right, added);
        }
        return balance(node);
    }

    private static Node delete(Node node, Node removed) {
        if (node == null) {
            return null;
        }
        int order = compare(removed, node);
        if (order < 0) {
            node.left = delete(node.left, removed);
        } else if (order > 0) {
            node.right = delete(node.right, removed);
        } else {
            if (node.left == null) {
                return node.right;
            }
            if (node.right == null) {
                return node.left;
            }
            // With two children, the smallest node of the right subtree takes the removed node's
            // place, which keeps the order.
            Node successor = node.right;
            while (successor.left != null) {
                successor = successor.left;
            }
            // deleteMin unlinks the successor from the right subtree before the successor adopts
            // both children.
            successor.right = deleteMin(node.right);
            successor.left = node.left;
            return balance(successor);
        }
        return balance(node);
    }

    private static Node deleteMin(Node node) {
        if (node.left == null) {
            return node.right;
        }
        node.left = deleteMin(node.left);
        // Each level is rebalanced on the way back up, because removing a node can shorten a
        // subtree.
        return balance(node);
    }
}
