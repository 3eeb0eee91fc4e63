/*
 * Shared empty int array and one int-array pool of capacity 1000.
 */
package io.buffer.pools;

public abstract class BufferPools {
   public static final int[] emptyIntArray = new int[0];

   public static final IntArrayPool intArrayPool = new IntArrayPool(1000);

}
