/*
 * Reads values in sequence from a byte array, starting at a given offset, as the reverse of
 * ByteBuilder. Each Get reads at offset and advances it by the size of the value, decoding
 * multibyte numbers little-endian. Reads must follow the same order and types used when the bytes
 * were written.
 */
package com.zennotor.vcc.shared.transmission;

public class ByteDeserializer {
   public byte[] bytes;
   public int offset;

   public ByteDeserializer(byte[] bytes, int offset) {
      this.bytes = bytes;
      this.offset = offset;
   }

   /**
    * Can go negative after SkipBytes moves past the end.
    */
   public int BytesLeft() {
      return this.bytes.length - this.offset;
   }

   public byte[] GetArray(int length) {
      // Returns a new array via Arrays.copyOfRange and then moves the cursor past those bytes.
      byte[] resultArray = ByteHelper.getPartOfArray(bytes, offset, length);
      offset += length;
      return resultArray;
   }

   public boolean GetBool() {
      // Only the value 1 counts as true, so a stored 2 reads as false.
      boolean result = bytes[offset] == 1;
      offset += TypeSize.BOOLEAN.size;
      return result;
   }

   public byte GetByte() {
      byte result = bytes[offset];
      offset += TypeSize.BYTE.size;
      return result;
   }

   public int GetByteUnsigned() {
      // Masking turns byte 0xFF into 255 instead of -1.
      int result = ((int) bytes[offset]) & 0xFF;
      offset += TypeSize.BYTE.size;
      return result;
   }

   public float GetFloat() {
      float val = LittleEndianBitConverter.toFloat(bytes, offset);
      offset += TypeSize.FLOAT.size;
      return val;
   }

   public int GetInt() {
      int result = LittleEndianBitConverter.toInt32(bytes, offset);
      offset += TypeSize.INT.size;
      return result;
   }

   public long GetLong() {
      long l = LittleEndianBitConverter.toInt64(bytes, offset);
      offset += TypeSize.LONG.size;
      return l;
   }

   public byte[] GetRemainingBytes() {
      // Copies everything from offset to the end and leaves offset at the array length.
      return GetArray(BytesLeft());
   }

   public short GetShort() {
      short result = LittleEndianBitConverter.toInt16(bytes, offset);
      offset += TypeSize.SHORT.size;
      return result;
   }

   public void SkipBytes(int bytesToSkip) {
      // No range check is done here, so reads after skipping past the end fail.
      offset += bytesToSkip;
   }
}
