/*
 * List that stores zero elements with nothing allocated, one element in singleElement, and two or
 * more in an ArrayList. add moves the single element into a new list when the second one arrives,
 * and every change raises modCount so iterators can detect changes made while they run.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list that keeps a single element without an array (kotlin-reflect's SmartList); with more
 * elements it keeps an ArrayList.
 */
public final class TypeSet extends AbstractList {
    /**
     * size must match the storage in use: 0 means neither field, 1 means singleElement, and 2 or
     * more means elements.
     */
    public int size;
    /** The element when size is 1. */
    public Object singleElement;
    /** The elements when size is 2 or more. */
    public ArrayList elements;

    public TypeSet() {
    }

    public TypeSet(Object element) {
        this.singleElement = element;
        this.size = 1;
    }

    /**
     * Each of these returns the current modCount; the field is protected in AbstractList, so these
     * static methods make it readable elsewhere.
     */
    public static int initialModCount(TypeSet list) {
        return list.modCount;
    }

    public static int currentModCount(TypeSet list) {
        return list.modCount;
    }

    public static int reportedModCount(TypeSet list) {
        return list.modCount;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + this.size);
        }
        // With size 1 the only valid index is 0, so singleElement is returned without looking at
        // index.
        return this.size == 1 ? this.singleElement : this.elements.get(index);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean add(Object element) {
        if (this.size == 0) {
            this.singleElement = element;
        } else {
            // On the second add the single element moves into a new ArrayList first so order is
            // kept: add(a) then add(b) gives elements [a, b].
            if (this.size == 1) {
                this.elements = new ArrayList();
                this.elements.add(this.singleElement);
                this.singleElement = null;
            }
            this.elements.add(element);
        }
        this.size++;
        // AbstractList's iterator compares against modCount, so raising it lets an iteration in
        // progress detect the add.
        this.modCount++;
        return true;
    }

    @Override
    public void clear() {
        // Both storages are dropped so a later add starts over in single-element mode.
        this.singleElement = null;
        this.elements = null;
        this.size = 0;
        this.modCount++;
    }

    @Override
    public Iterator iterator() {
        // A single element is iterated by ModCountIterator; empty and larger lists use
        // AbstractList's iterator, which goes through get.
        return this.size == 1 ? new ModCountIterator(this) : super.iterator();
    }
}
