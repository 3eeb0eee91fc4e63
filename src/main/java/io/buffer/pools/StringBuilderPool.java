/*
 * Ktor pool of StringBuilders: new ones start with capacity 128, and recycled ones are emptied by
 * clearInstance before reuse.
 */
package io.buffer.pools;

import io.ktor.utils.io.pool.DefaultPool;

/**
 * Pool for StringBuilder instances.
 */
public final class StringBuilderPool extends DefaultPool {

   @Override
   public final Object clearInstance(Object arg) {
      StringBuilder arg_casted = (StringBuilder) arg;
      // Clears the contents but keeps any capacity the builder has grown to.
      arg_casted.setLength(0);
      return arg_casted;
   }

   @Override
   public final Object produceInstance() {
      return new StringBuilder(128);
   }

   public StringBuilderPool(int str) {
      super(str);
   }
}
