/*
 * Registers the app package's mapper in the merged set when built; the constructor is
 * package-private, so only code in androidx.databinding can create it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data-binding compiler generates it for an app: it
 * merges the app's own mapper (and, through it, the library ones).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixvotro.lgtv.smartview.screenmirroring.DataBinderMapperImpl());
    }
}
