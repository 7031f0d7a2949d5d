/*
 * Stores key-value entries in insertion order as a doubly linked list of immutable nodes, tracked
 * by head, tail and size. Lookups go through findNode, a scan from the head that a subclass can
 * replace, as CacheLinkedMap does with a hash index. putIfAbsent and remove both rely on findNode.
 * Every iterator handed out is registered in a weak map. remove tells each registered iterator
 * about the node before unlinking it, so iteration can continue across removals.
 */
package collection;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    /**
     * Only the weak keys matter; registering here does not keep an iterator alive once callers
     * drop it.
     */
    public WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * Counts linked nodes: addNode increments it, and remove decrements it only when the key is
     * found.
     */
    public int size = 0;
    public Node<K, V> tail;

    /**
     * Keys and values must be non-null, because equals and hashCode call methods on both.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public final K key;
        public final V value;

        public Node(K k, V v) {
            key = k;
            value = v;
        }

        @Override // java.util.Map.Entry
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            if (!key.equals(node.key) || !value.equals(node.value)) {
                return false;
            }
            return true;
        }

        @Override // java.util.Map.Entry
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return key;
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            return value;
        }

        @Override // java.util.Map.Entry
        public final V setValue(V v) {
            // Entries cannot be changed in place; replacing a value means remove and then
            // putIfAbsent, which appends the entry at the tail.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Walks from nextNode to end, inclusive; subclasses set the direction through advance and
     * retreat.
     */
    public static abstract class NodeIterator<K, V> implements Iterator, SupportRemove<K, V> {
        public Node<K, V> end;
        public Node<K, V> nextNode;

        public abstract Node<K, V> advance(Node<K, V> node);

        public NodeIterator(Node<K, V> node, Node<K, V> node2) {
            this.end = node2;
            nextNode = node;
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.end;
            Node<K, V> node3 = null;
            // Trace for list A,B,C with nextNode B and end C: removing B leaves end alone and
            // moves nextNode to C, while removing C pulls end back to B. When the removed node is
            // both the next and the last node, iteration ends.
            if (node2 == node && node == nextNode) {
                nextNode = null;
                this.end = null;
            }
            Node<K, V> node4 = this.end;
            if (node4 == node) {
                // Moving the end one step back makes the iterator stop at the node before the
                // removed one.
                this.end = retreat(node4);
            }
            Node<K, V> node5 = this.nextNode;
            if (node5 == node) {
                Node<K, V> node6 = this.end;
                // The iterator advances past the removed node only when that node is not the end;
                // otherwise it is exhausted.
                if (!(node5 == node6 || node6 == null)) {
                    node3 = advance(node5);
                }
                this.nextNode = node3;
            }
        }

        @Override
        public final boolean hasNext() {
            return this.nextNode != null;
        }

        @Override
        public final Object next() {
            Node<K, V> node = this.nextNode;
            Node<K, V> node2 = this.end;
            Node<K, V> node3 = null;
            // Returns the current node and stops after the end node; once exhausted, next returns
            // null instead of throwing.
            if (!(node == node2 || node2 == null)) {
                node3 = advance(node);
            }
            this.nextNode = node3;
            return node;
        }

        public abstract Node<K, V> retreat(Node<K, V> node);
    }

    public interface SupportRemove<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    public static final class AscendingIterator<K, V> extends NodeIterator<K, V> {
        @Override
        public final Node<K, V> advance(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> retreat(Node<K, V> node) {
            return node.prev;
        }

        public AscendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }
    }

    public static final class DescendingIterator<K, V> extends NodeIterator<K, V> {
        @Override
        public final Node<K, V> advance(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> retreat(Node<K, V> node) {
            return node.next;
        }

        public DescendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }
    }

    /**
     * Fixes no end node, so entries appended during iteration are still visited.
     */
    public final class ForwardIterator implements Iterator, SupportRemove<K, V> {
        public Node<K, V> cursor;
        /**
         * True until the first next call, and true again when the node under the cursor was the
         * head and was removed.
         */
        public boolean beforeStart;

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.cursor;
            if (node == node2) {
                // Stepping back keeps the next call landing on the node after the removed one.
                // Trace for A,B with the cursor on A: removing A sets the cursor to null and
                // beforeStart to true, so next returns the new head B.
                this.cursor = node2.prev;
                this.beforeStart = this.cursor == null;
            }
        }

        @Override
        public final boolean hasNext() {
            boolean z = true;
            if (this.beforeStart) {
                if (LinkedMap.this.head == null) {
                    z = false;
                }
                return z;
            }
            Node<K, V> node = this.cursor;
            if (node == null || node.next == null) {
                z = false;
            }
            return z;
        }

        @Override
        public final Object next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.cursor = LinkedMap.this.head;
            } else {
                Node<K, V> node = this.cursor;
                this.cursor = node != null ? node.next : null;
            }
            // May return null when no next node exists, rather than throwing.
            return this.cursor;
        }

        public ForwardIterator() {
            this.beforeStart = true;
        }
    }

    /**
     * Compares with the stored key's equals and returns null when no node matches.
     */
    public Node<K, V> findNode(K k) {
        Node<K, V> node = head;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }
        LinkedMap linkedMap = (LinkedMap) obj;
        // Different sizes return early. Otherwise entries are compared pairwise in list order, so
        // the same entries in a different order are unequal.
        if (size != linkedMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = linkedMap.iterator();
        while (true) {
            if (((NodeIterator) it).hasNext() && ((NodeIterator) it2).hasNext()) {
                Map.Entry entry = (Map.Entry) ((NodeIterator) it).next();
                Object next = ((NodeIterator) it2).next();
                if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                    z = false;
                    break;
                }
            } else {
                if (((NodeIterator) it).hasNext() || ((NodeIterator) it2).hasNext()) {
                    z = false;
                } else {
                    z = true;
                }
                break;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            NodeIterator nodeIterator = (NodeIterator) it;
            if (!nodeIterator.hasNext()) {
                return i;
            }
            // A sum of entry hashes, so order does not change it, and maps that are equal here
            // always hash alike.
            i += ((Map.Entry) nodeIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(head, tail);
        // Registering the iterator lets remove adjust it while the caller still holds it.
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    public final LinkedMap<K, V>.ForwardIterator forwardIterator() {
        ForwardIterator forwardIterator = new ForwardIterator();
        this.iterators.put(forwardIterator, Boolean.FALSE);
        return forwardIterator;
    }

    /**
     * Appends at the tail without checking for duplicates, so callers such as putIfAbsent check
     * first. The node is returned so a subclass can index it.
     */
    public final Node<K, V> addNode(K k, V v) {
        Node<K, V> node = new Node<>(k, v);
        this.size++;
        Node<K, V> node2 = this.tail;
        if (node2 == null) {
            this.head = node;
            this.tail = node;
            return node;
        }
        node2.next = node;
        node.prev = node2;
        this.tail = node;
        return node;
    }

    /**
     * If the key exists, its value is returned and left unchanged; otherwise the entry is appended
     * and null is returned.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> findNode = findNode(k);
        if (findNode != null) {
            return findNode.value;
        }
        addNode(k, v);
        return null;
    }

    public V remove(K k) {
        Node<K, V> findNode = findNode(k);
        if (findNode == null) {
            return null;
        }
        this.size--;
        // Iterators are notified before unlinking because advance and retreat read the node's prev
        // and next links, which are cleared below.
        if (!this.iterators.isEmpty()) {
            for (SupportRemove<K, V> supportRemove : this.iterators.keySet()) {
                supportRemove.onNodeRemoved(findNode);
            }
        }
        Node<K, V> node = findNode.prev;
        if (node != null) {
            node.next = findNode.next;
        } else {
            // The removed node was the head, so its successor becomes the new head; the tail is
            // updated the same way below.
            this.head = findNode.next;
        }
        Node<K, V> node2 = findNode.next;
        if (node2 != null) {
            node2.prev = node;
        } else {
            this.tail = node;
        }
        // Clearing the links detaches the node, so a reference still held to it no longer reaches
        // the list.
        findNode.next = null;
        findNode.prev = null;
        return findNode.value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.m("[");
        Iterator it = iterator();
        while (true) {
            NodeIterator nodeIterator = (NodeIterator) it;
            // Entries are written in list order as key=value, separated by ", ", and closed with
            // "]".
            if (!nodeIterator.hasNext()) {
                builder.append("]");
                return builder.toString();
            }
            builder.append(((Map.Entry) nodeIterator.next()).toString());
            if (nodeIterator.hasNext()) {
                builder.append(", ");
            }
        }
    }
}
