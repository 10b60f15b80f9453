// Stand-in for Firebase's data-transport encoder configuration; only its instance is read.
package config;

public final class CodecConfig {
    public static final CodecConfig instance = new CodecConfig();
}
