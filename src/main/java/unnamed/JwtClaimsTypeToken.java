/*
 * Gson TypeToken subclass whose generic superclass records Map<String, String>, carrying the JWT
 * it was created for.
 */
package unnamed;

import com.auth0.android.jwt.JWT;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class JwtClaimsTypeToken extends TypeToken<Map<String, String>> {
    public final JWT jwt;

    public JwtClaimsTypeToken(JWT jwt) {
        this.jwt = jwt;
    }
}
