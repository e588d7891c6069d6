/*
 * Holds integer identifiers for data binding variables, such as viewModel, debitCard and
 * isSuccess; every constant here is declared as zero.
 */
package air.app.scb.breeze.android.main.my.prod;

import ObfuscatedStrings.StringDecoder;

public class BR {
  public static final int _all = 0;

  public static final int debitCard = 0;

  public static final int displayText = 0;

  public static final int existingSettings = 0;

  public static final int formatter = 0;

  public static final int isSuccess = 0;

  public static final int newSettings = 0;

  public static final int viewModel = 0;

  static {
    StringDecoder.register(BR.class, 553);
  }
}
