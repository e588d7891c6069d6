/*
 * An immutable Crashlytics signal record holding a name, a code and an address, together with a
 * builder that rejects null strings and refuses to build until all three values are set. Equality
 * and hashing follow the value-class pattern, so two signals match exactly when all three values
 * match.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import decoder.StringDecoder;

public final class AutoValue_Signal extends CrashlyticsReport.Session.Event.Application.Execution.Signal {

  public final String name;

  public final String code;

  public final long address;

  private AutoValue_Signal(
      String name,
      String code,
      long address) {
    this.name = name;
    this.code = code;
    this.address = address;
  }

  @NonNull
  @Override
  public String getName() {
    return name;
  }

  @NonNull
  @Override
  public String getCode() {
    return code;
  }

  @NonNull
  @Override
  public long getAddress() {
    return address;
  }

  @Override
  public String toString() {
    return StringUtils2
      .finishWithAddress(StringUtils2
                .newBuilder(StringDecoder.decode(8048)).append(name)
                .append(StringDecoder.decode(8049)).append(code)
                .append(StringDecoder.decode(8050)), address, StringDecoder.decode(8051));
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CrashlyticsReport.Session.Event.Application.Execution.Signal) {
      CrashlyticsReport.Session.Event.Application.Execution.Signal that = (CrashlyticsReport.Session.Event.Application.Execution.Signal) o;
      // The comparison goes through the getters of any Signal implementation, not just this class,
      // so a different implementation with equal name, code and address also counts as equal.
      return (this.name.equals(that.getName()))
           && (this.code.equals(that.getCode()))
           && (this.address == that.getAddress());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing the field's hash, so the
    // result depends on field order as well as on the values.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.code.hashCode();
    h *= 1000003;
    // The 64-bit address is folded into 32 bits by XOR-ing its upper half into its lower half; for
    // example, 0x1_0000_0002 gives 0x1_0000_0003, which casts to 3.
    h ^= (int) ((this.address >>> 32) ^ this.address);
    return h;
  }

  /**
   * Collects the three fields one by one; the setters return this so calls can be chained, and
   * build() is the only way to get a signal out.
   */
  public static final class SignalBuilder extends CrashlyticsReport.Session.Event.Application.Execution.Signal.Builder {
    public String name;
    public String code;
    /**
     * The address is boxed so that null can mean "never set", which a primitive long could not
     * express.
     */
    public Long address;
    @Override
    public CrashlyticsReport.Session.Event.Application.Execution.Signal.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException(StringDecoder.decode(18468));
      }
      this.name = name;
      return this;
    }
    @Override
    public CrashlyticsReport.Session.Event.Application.Execution.Signal.Builder setCode(String code) {
      if (code == null) {
        throw new NullPointerException(StringDecoder.decode(18467));
      }
      this.code = code;
      return this;
    }
    @Override
    public CrashlyticsReport.Session.Event.Application.Execution.Signal.Builder setAddress(long address) {
      this.address = address;
      return this;
    }
    @Override
    public CrashlyticsReport.Session.Event.Application.Execution.Signal build() {
      // The text for a missing name, code or address is accumulated into `missing`, and build
      // throws IllegalStateException whenever that accumulated text is non-empty.
      String missing;
      if (this.name == null) {
        missing = StringDecoder.decode(18462);
      } else {
        missing = StringDecoder.decode(18463);
      }
      if (this.code == null) {
        missing = StringUtils2.concat(missing, StringDecoder.decode(18464));
      }
      if (this.address == null) {
        missing = StringUtils2.concat(missing, StringDecoder.decode(18465));
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException(StringUtils2.concat(StringDecoder.decode(18466), missing));
      }
      // This point is reached only when all three fields are set, so unboxing the address here
      // cannot hit a null.
      return new AutoValue_Signal(
          this.name,
          this.code,
          this.address);
    }
  }

}
