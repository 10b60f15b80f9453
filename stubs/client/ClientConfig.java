// Stand-in for Play services' ClientSettings (renamed): what an API client is built with.
package client;

import android.accounts.Account;

import collection.ScopeSet;
import signin.SignInConfig;

import java.util.Map;

public final class ClientConfig {
    public final Account account;
    public final ScopeSet requiredScopes;
    public final Map optionalApiSettings;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInConfig signInOptions;

    public ClientConfig(Account account, ScopeSet requiredScopes, Map optionalApiSettings, String realClientPackageName, String realClientClassName, SignInConfig signInOptions) {
        this.account = account;
        this.requiredScopes = requiredScopes;
        this.optionalApiSettings = optionalApiSettings;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
