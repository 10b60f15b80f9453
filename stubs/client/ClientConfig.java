// Stand-in for Play services' ClientSettings (renamed): what an API client is built with (not kept:
// nothing reads it).
package client;

import android.accounts.Account;

import collection.ScopeSet;
import signin.SignInConfig;

import java.util.Map;

public final class ClientConfig {
    public ClientConfig(Account account, ScopeSet requiredScopes, Map optionalApiSettings, String realClientPackageName, String realClientClassName, SignInConfig signInOptions) {
    }
}
