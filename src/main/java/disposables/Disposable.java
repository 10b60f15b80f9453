package disposables;

/** Marker implemented by the merged AppBridge. */
public interface Disposable {
}
