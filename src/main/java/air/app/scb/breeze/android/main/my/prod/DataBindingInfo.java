/*
 * Marker class carrying the BindingBuildInfo annotation, with no fields or behaviour.
 */
package air.app.scb.breeze.android.main.my.prod;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
