// Stand-in for Firebase encoders' EncoderConfig (not served): the type AppBridge.configure takes.
package encoders;

public interface EncoderConfig {
}
