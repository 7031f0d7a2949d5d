/*
 * Keeps a HashMap from key to list node beside the linked list, so lookups by key avoid the linear
 * scan. putIfAbsent and remove update both structures.
 */
package collection;

import java.util.HashMap;

public final class CacheLinkedMap<K, V> extends LinkedMap<K, V> {
    public HashMap<K, LinkedMap.Node<K, V>> cache = new HashMap<>();

    public final boolean contains(K k) {
        return this.cache.containsKey(k);
    }

    @Override // collection.LinkedMap
    public final LinkedMap.Node<K, V> findNode(K k) {
        return this.cache.get(k);
    }

    @Override // collection.LinkedMap
    public final V putIfAbsent(K k, V v) {
        LinkedMap.Node<K, V> findNode = findNode(k);
        if (findNode != null) {
            return findNode.value;
        }
        // addNode returns the appended node, which is indexed so later findNode calls reach it
        // directly.
        this.cache.put(k, addNode(k, v));
        return null;
    }

    @Override // collection.LinkedMap
    public final V remove(K k) {
        // super.remove finds the key through the overridden findNode, so the cache entry must
        // still exist at that point. Clearing the cache first would make the removal leave the
        // list unchanged.
        V remove = super.remove(k);
        this.cache.remove(k);
        return remove;
    }
}
