// Stand-in for androidx.collection's MutableLongObjectMap, with its open-addressing layout, which
// callers probe directly: one metadata byte per slot (0x80 empty, 0xFE deleted, 0xFF sentinel
// after the last slot, else the low 7 bits of the key's hash), read in groups of eight, and the
// first seven bytes mirrored after the sentinel.
package unnamed;

import java.util.Arrays;

/**
 * Only containsKey, set and clear are kept from androidx's map, and with no remove here no slot is
 * ever marked deleted.
 */
public final class LongKeyMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long LSB = 0x0101010101010101L;

    public long[] metadata;
    public long[] keys;
    public Object[] values;
    public int capacity;
    public int size;
    private int growthLimit;

    /**
     * An initial capacity of 0 still gives seven slots here, where androidx allocates no storage
     * at all.
     */
    public LongKeyMap(int initialCapacity) {
        int unloaded = initialCapacity + (initialCapacity - 1) / 7;
        initStorage(Math.max(7, -1 >>> Integer.numberOfLeadingZeros(unloaded)));
    }

    public boolean containsKey(long key) {
        return find(key) >= 0;
    }

    public void set(long key, Object value) {
        int index = find(key);
        if (index < 0) {
            int hash = hash(key);
            index = firstAvailable(hash >>> 7);
            if (this.growthLimit == 0 && metadataAt(index) != 0xFE) {
                rehash();
                index = firstAvailable(hash >>> 7);
            }
            this.size++;
            if (metadataAt(index) == 0x80) {
                this.growthLimit--;
            }
            writeMetadata(index, hash & 0x7f);
        }
        this.keys[index] = key;
        this.values[index] = value;
    }

    public void clear() {
        this.size = 0;
        Arrays.fill(this.metadata, ALL_EMPTY);
        writeRaw(this.capacity, 0xFF);
        Arrays.fill(this.values, null);
        this.growthLimit = loadedCapacity(this.capacity);
    }

    private void initStorage(int capacity) {
        this.capacity = capacity;
        this.metadata = new long[(capacity + 15 + 7 & ~7) >> 3];
        this.keys = new long[capacity];
        this.values = new Object[capacity];
        clear();
    }

    private static int hash(long key) {
        int hash = Long.hashCode(key) * -862048943;
        return hash ^ hash << 16;
    }

    private static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private long group(int probe) {
        int word = probe >> 3;
        int shift = (probe & 7) << 3;
        return -(long) shift >> 63 & this.metadata[word + 1] << 64 - shift | this.metadata[word] >>> shift;
    }

    private int find(long key) {
        int hash = hash(key);
        long tags = (hash & 0x7f) * LSB;
        int probe = hash >>> 7 & this.capacity;
        int step = 0;
        while (true) {
            long group = group(probe);
            long tagged = group ^ tags;
            for (long matches = ~tagged & tagged - LSB & ALL_EMPTY; matches != 0L; matches &= matches - 1L) {
                int index = probe + (Long.numberOfTrailingZeros(matches) >> 3) & this.capacity;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            if ((group & ~group << 6 & ALL_EMPTY) != 0L) {
                return -1;
            }
            step += 8;
            probe = probe + step & this.capacity;
        }
    }

    private int firstAvailable(int hash1) {
        int probe = hash1 & this.capacity;
        int step = 0;
        while (true) {
            long group = group(probe);
            long available = group & ~group << 7 & ALL_EMPTY;
            if (available != 0L) {
                return probe + (Long.numberOfTrailingZeros(available) >> 3) & this.capacity;
            }
            step += 8;
            probe = probe + step & this.capacity;
        }
    }

    /** Rebuilds without deleted slots, doubling the capacity when the map is mostly full. */
    private void rehash() {
        long[] oldMetadata = this.metadata;
        long[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        initStorage(oldCapacity > 8 && this.size * 32L <= oldCapacity * 25L ? oldCapacity : oldCapacity * 2 + 1);
        for (int i = 0; i < oldCapacity; i++) {
            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xFFL) < 0x80L) {
                set(oldKeys[i], oldValues[i]);
            }
        }
    }

    private int metadataAt(int index) {
        return (int) (this.metadata[index >> 3] >> ((index & 7) << 3) & 0xFFL);
    }

    private void writeMetadata(int index, int value) {
        writeRaw(index, value);
        writeRaw((index - 7 & this.capacity) + (7 & this.capacity), value);
    }

    private void writeRaw(int index, int value) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        this.metadata[word] = this.metadata[word] & ~(0xFFL << shift) | (long) value << shift;
    }
}
