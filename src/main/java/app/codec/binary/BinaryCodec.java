/*
 * Static helpers that turn text, dates and numbers into bytes or characters: UTF-8 encoding and
 * length, uppercase hex strings with optional dashes, and big-endian fixed-point and unsigned
 * writes into a ByteBuffer. Each put call advances the buffer position by the number of bytes it
 * writes.
 */
package app.codec.binary;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Date;

public abstract class BinaryCodec {
   public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

   /**
    * Takes whole seconds since the Java epoch (the integer division drops milliseconds) and adds a
    * fixed offset of 2082844800 seconds.
    */
   public static long toHfsTime(Date date) {
      return 2082844800L + date.getTime() / 1000L;
   }

   public static byte[] toUtf8Bytes(String text) {
      if (text != null) {
         try {
            byte[] bytes = text.getBytes("UTF-8");
            return bytes;
         } catch (UnsupportedEncodingException e) {
            throw new Error(e);
         }
      } else {
         return null;
      }
   }

   /**
    * Writes two uppercase digits per byte. For example, bytes AA BB CC with groupSize 2 give one
    * separator, a 7-char array and "AABB-CC". A groupSize of 0 or less gives no dashes, and an
    * empty array gives "".
    */
   public static String toHexString(byte[] bytes, int groupSize) {
      int length = bytes.length;
      int pos = 0;
      if (groupSize > 0 && length > 0) {
         // a separator goes between groups only, never after the last one
         pos = (length - 1) / groupSize;
      }

      char[] chars = new char[pos + (length << 1)];
      pos = 0;

      for(int i = 0; i < length; ++i) {
         int next = pos;
         if (groupSize > 0) {
            next = pos;
            if (i % groupSize == 0) {
               next = pos;
               if (pos > 0) {
                  chars[pos] = '-';
                  next = pos + 1;
               }
            }
         }

         pos = next + 1;
         char[] digits = HEX_DIGITS;
         chars[next] = digits[(bytes[i] & 240) >>> 4];
         chars[pos] = digits[bytes[i] & 15];
         ++pos;
      }

      return new String(chars);
   }

   /**
    * Returns 0 for null, where toUtf8Bytes returns null.
    */
   public static int utf8Length(String text) {
      if (text != null) {
         try {
            int length = text.getBytes("UTF-8").length;
            return length;
         } catch (UnsupportedEncodingException e) {
            throw new RuntimeException();
         }
      } else {
         return 0;
      }
   }

   public static void putFixed16(ByteBuffer buffer, double value) {
      // Scales by 2^16, truncates toward zero and writes four bytes, high byte first; 1.5 becomes
      // 98304, written as 00 01 80 00.
      int fixed = (int)(value * 65536.0D);
      buffer.put((byte)((fixed & -16777216) >> 24));
      buffer.put((byte)((fixed & 16711680) >> 16));
      buffer.put((byte)((fixed & '\uff00') >> 8));
      buffer.put((byte)(fixed & 255));
   }

   public static void putFixed30(ByteBuffer buffer, double value) {
      // Scales by 2^30, so any value of 2 or more saturates at Integer.MAX_VALUE under Java's
      // double-to-int cast.
      int fixed = (int)(1.073741824E9D * value);
      buffer.put((byte)((fixed & -16777216) >> 24));
      buffer.put((byte)((fixed & 16711680) >> 16));
      buffer.put((byte)((fixed & '\uff00') >> 8));
      buffer.put((byte)(fixed & 255));
   }

   public static void putFixed8(ByteBuffer buffer, double value) {
      // The short cast keeps only the low 16 bits, so large values wrap instead of saturating;
      // 1.25 becomes 320, written as 01 40.
      int fixed = (short)((int)(256.0D * value));
      buffer.put((byte)((fixed & '\uff00') >> 8));
      buffer.put((byte)(fixed & 255));
   }

   /**
    * Takes value and buffer in the opposite order to the putFixed methods. Only the low 16 bits
    * are written, high byte first.
    */
   public static void putUInt16(int value, ByteBuffer buffer) {
      putUInt8((value & '\uffff' & 65280) >> 8, buffer);
      buffer.put((byte)(value & 255));
   }

   public static void putUInt24(int value, ByteBuffer buffer) {
      // Sends the upper 16 of the low 24 bits to putUInt16 and then writes the lowest byte;
      // 0x123456 is written as 12 34 56.
      putUInt16((value & 16777215 & 16776960) >> 8, buffer);
      buffer.put((byte)(value & 255));
   }

   public static void putUInt8(int value, ByteBuffer buffer) {
      buffer.put((byte)(value & 255));
   }
}
