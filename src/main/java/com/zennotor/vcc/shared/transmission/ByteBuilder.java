/*
 * Writes values one after another into a fixed-size byte array, encoding multibyte numbers
 * little-endian through LittleEndianBitConverter. Each Append writes at offset, moves offset
 * forward and returns the builder so calls can be chained. The array never grows, so the caller
 * must size it for everything that will be appended.
 */
package com.zennotor.vcc.shared.transmission;

public class ByteBuilder {
   public final byte[] array;
   public int offset = 0;

   public ByteBuilder(int bytesCount) {
      array = new byte[bytesCount];
      offset = 0;
   }

   /**
    * Copies bytes at offset without moving it; the numeric Append overloads then advance offset by
    * the size of their type.
    */
   private ByteBuilder AppendLocal(byte[] bytes) {
      ByteHelper.appendBytes(this.offset, this.array, bytes);
      return this;
   }

   public ByteBuilder Append(byte[] bytes) {
      offset = ByteHelper.appendBytes(offset , array, bytes, 0, bytes.length);
      return this;
   }

   /**
    * Returns the backing array itself at full size, including any trailing bytes not yet written.
    */
   public byte[] GetBytes() {
      return array;
   }

   /**
    * Here offset is the start in the source array; the cursor advances by exactly length, the
    * number of bytes copied.
    */
   public ByteBuilder Append(byte[] bytes, int offset, int length) {
      ByteHelper.appendBytes(this.offset, this.array, bytes, offset, length);
      this.offset += length;
      return this;
   }

   public ByteBuilder Append(boolean value) {
      // Booleans are stored as a single byte, 1 or 0.
      array[offset] = (byte) (value ? 1 : 0);
      offset += TypeSize.BOOLEAN.size;
      return this;
   }

   public ByteBuilder Append(byte value) {
      array[offset] = value;
      offset += TypeSize.BYTE.size;
      return this;
   }

   public ByteBuilder Append (int value) {
      AppendLocal(LittleEndianBitConverter.getBytes(value));
      offset += TypeSize.INT.size;
      return this;
   }

   public ByteBuilder Append (float value) {
      AppendLocal(LittleEndianBitConverter.getBytes(value));
      offset += TypeSize.FLOAT.size;
      return this;
   }

   public ByteBuilder Append (short value) {
      AppendLocal(LittleEndianBitConverter.getBytes(value));
      offset += TypeSize.SHORT.size;
      return this;
   }

   public ByteBuilder Append (long value) {
      AppendLocal(LittleEndianBitConverter.getBytes(value));
      offset += TypeSize.LONG.size;
      return this;
   }
}
