/*
 * Keeps a size-capped cache of byte arrays for reuse. acquire hands out the smallest cached array
 * that is at least as long as requested, or a new array, and addBuffer puts arrays back. Two lists
 * hold the same arrays: one is in insertion order for eviction and one is sorted by ascending
 * length for best-fit lookup. totalSize is the sum of their lengths. Both methods change all three
 * under the pool's lock, so they stay in step.
 */
package app.liveness;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class BytePool {
    public static final Comparator<byte[]> SIZE_COMPARATOR = new Comparator<byte[]>() {
        @Override // java.util.Comparator
        public int compare(byte[] bArr, byte[] bArr2) {
            // Subtraction cannot overflow here because both array lengths are non-negative ints.
            return bArr.length - bArr2.length;
        }
    };
    /**
     * The oldest array added sits at index 0, and eviction removes from that end.
     */
    public final List<byte[]> lruOrder = new LinkedList<>();
    /**
     * Kept in ascending length order by addBuffer's binary-search insert.
     */
    public final List<byte[]> sortedBySize = new ArrayList<>(64);
    public int totalSize = 0;
    public final int maxSize;

    public BytePool(int i) {
        this.maxSize = i;
    }

    /**
     * Because the scan runs from shortest to longest, the first match is the best fit. With cached
     * lengths 100, 400 and 900, a request for 300 returns the 400 array, which is longer than
     * asked for. When nothing fits, a fresh array is returned and totalSize is unchanged.
     */
    public synchronized byte[] acquire(int i) {
        for (int i2 = 0; i2 < this.sortedBySize.size(); i2++) {
            byte[] bArr = this.sortedBySize.get(i2);
            if (bArr.length >= i) {
                this.totalSize -= bArr.length;
                this.sortedBySize.remove(i2);
                // For arrays, remove(Object) matches by identity, so this drops exactly the array
                // being handed out.
                this.lruOrder.remove(bArr);
                return bArr;
            }
        }
        return new byte[i];
    }

    public void addBuffer(byte[] bArr) {
        synchronized (this) {
            // An array longer than maxSize could never fit, so it is ignored along with null.
            if (bArr != null && bArr.length <= this.maxSize) {
                this.lruOrder.add(bArr);
                int binarySearch = Collections.binarySearch(this.sortedBySize, bArr, SIZE_COMPARATOR);
                if (binarySearch < 0) {
                    // With no equal length found, binarySearch returns minus the insertion point
                    // minus one. For lengths 100 and 400, adding 250 gives -2, which maps to index
                    // 1.
                    binarySearch = -binarySearch - 1;
                }
                this.sortedBySize.add(binarySearch, bArr);
                this.totalSize += bArr.length;
                synchronized (this) {
                    // Evict the oldest buffers until the pool fits its size limit.
                    while (this.totalSize > this.maxSize) {
                        // The array just added is never evicted. Once every older array is gone,
                        // the total equals its own length, which is at most maxSize. For example,
                        // with maxSize 1000, holding 600 and adding 500 removes the 600 and leaves
                        // 500.
                        byte[] remove = this.lruOrder.remove(0);
                        this.sortedBySize.remove(remove);
                        this.totalSize -= remove.length;
                    }
                }
            }
        }
    }
}
