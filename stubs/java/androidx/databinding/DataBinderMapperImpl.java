/* Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates for the app: it merges the app's mapper. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renreria.crecer.app.android.DataBinderMapperImpl());
    }
}
