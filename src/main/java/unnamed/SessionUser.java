/*
 * Immutable Crashlytics session user that holds only an identifier. The private constructor means
 * it is created only through IdentifierBuilder, whose build validates the identifier first. equals
 * compares identifiers against any CrashlyticsReport.Session.User, and hashCode derives from the
 * identifier.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class SessionUser extends CrashlyticsReport.Session.User {

  /* Stable user identifier */
  public final String identifier;

  private SessionUser(String identifier) {
    this.identifier = identifier;
  }

  @Override
  public boolean equals(Object obj) {
    boolean result = (obj == this);
    
    // Accepts any Session.User implementation, not just SessionUser, and compares through its
    // getIdentifier.
    if (!result && (obj instanceof CrashlyticsReport.Session.User)) {
      CrashlyticsReport.Session.User other = (CrashlyticsReport.Session.User) obj;
      result = identifier.equals(other.getIdentifier());
    }
    
    return result;
  }

  @Override
  @NonNull
  public String getIdentifier() {
    return identifier;
  }

  @Override
  public int hashCode() {
    // Two SessionUser objects with equal identifiers get equal hashes, which keeps hashCode
    // consistent with equals between them.
    int result = identifier.hashCode();
    /* bitmask applied to hashCode */
    result ^= 0xf4243;
    return result;
  }

  @Override
  public String toString() {
    return StringUtils2.appendAndBuild(
      StringUtils2.newBuilder(StringResources.StringDecoder.decode(14104)),
      identifier,
      StringResources.StringDecoder.decode(14105));
  }

  /* Builder for constructing immutable User objects */
  public static final class IdentifierBuilder extends CrashlyticsReport.Session.User.Builder {

    public String identifier;

    @Override
    public CrashlyticsReport.Session.User build() {
      // Chooses one of two decoded strings depending on whether identifier is null, and throws
      // IllegalStateException when the chosen string is non-empty.
      String missing = identifier == null
        ? StringResources.StringDecoder.decode(56168)
        : StringResources.StringDecoder.decode(56169);
      
      if (!missing.isEmpty()) {
        throw new IllegalStateException(StringUtils2.concat(
          StringResources.StringDecoder.decode(56170), missing));
      }
      
      return new SessionUser(identifier);
    }

    @Override
    public CrashlyticsReport.Session.User.Builder setIdentifier(String identifier) {
      // Rejects null right away, so the identifier field can only be null if setIdentifier was
      // never called.
      if (identifier == null) {
        throw new NullPointerException(
          StringResources.StringDecoder.decode(56171));
      }
      this.identifier = identifier;
      return this;
    }
  }
}
