/*
 * Erase modes with byte codes, plus a lookup from an int code back to the mode.
 */
package com.zennotor.vcc.shared.media.screen;

import android.util.SparseArray;

public enum EraseMode
{
  OnlyOwned(0),
  All(1);

  public static SparseArray<EraseMode> map = new SparseArray<>(EraseMode.values().length);

  static
  {
    for (EraseMode mode : EraseMode.values())
    {
      map.put(mode.getValue(), mode);
    }
  }

  public final byte value;

  EraseMode(int value)
  {
    this.value = (byte) value;
  }

  public byte getValue()
  {
    return value;
  }

  /**
   * byte to enum
   */
  public static EraseMode valueOf(int value)
  {
    // Overloads the built-in valueOf(String); codes other than 0 and 1 yield null from the
    // SparseArray.
    return map.get(value);
  }
}
