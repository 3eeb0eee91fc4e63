/*
 * Ktor pool of int arrays; each newly produced array has 512 elements.
 */
package io.buffer.pools;

import io.ktor.utils.io.pool.DefaultPool;

public final class IntArrayPool extends DefaultPool {

   @Override
   public final Object produceInstance() {
      return new int[512];
   }

   public IntArrayPool(int str) {
      super(str);
   }
}
